package unnamed

/**
 * The video editor's player: the effect and filter picks of its panels go through the base.
 */
class EffectViewModel : PlayerViewModel()
