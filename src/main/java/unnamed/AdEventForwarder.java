/*
 * Relays ad events to up to seven listener slots held in atomic references, plus a load delegate.
 * Forwarders can be chained through parent with accept. Every event handler first climbs to the
 * root of that chain and reads that root's slots, so only the root's listeners and delegate ever
 * receive anything. Each event reaches a fixed subset of slots: a load reaches the delegate, video
 * and reward slots, while a click reaches only the reward slot. The failure and close handlers
 * call the primary and reward listeners directly, and catch and log any RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzvc;
import com.google.android.gms.internal.ads.zzvr;

import java.util.concurrent.atomic.AtomicReference;

public final class AdEventForwarder extends BaseAdListener implements AdLifecycleCallbacks, AdStateCallbacks, AdInteractionCallbacks, AdEventCallbacks, AdRequestCallbacks, Visitable {
  /**
   * Each slot is an AtomicReference, so it can be set or swapped from another thread while
   * handlers read it with get(). Slots start empty, and an empty slot is skipped or left to
   * ListenerCalls.dispatch.
   */
  public final AtomicReference<BaseAdListener> baseListener = new AtomicReference<>();
  public final AtomicReference<PrimaryAdListener> primaryListener = new AtomicReference<>();
  public final AtomicReference<VideoAdListener> videoListener = new AtomicReference<>();
  public final AtomicReference<RewardAdListener> rewardListener = new AtomicReference<>();
  public final AtomicReference<ReportListener> reportListener = new AtomicReference<>();
  public final AtomicReference<OverlayListener> overlayListener = new AtomicReference<>();
  public final AtomicReference<InfoSink> sinkListener = new AtomicReference<>();
  /**
   * Only onAdLoaded uses the delegate, and only on the root forwarder.
   */
  public final LoadNotifier delegate;
  /**
   * Null marks the root, and accept sets it otherwise. Events always go to the root's slots, so a
   * forwarder that has a parent never uses its own listeners or delegate.
   */
  public AdEventForwarder parent = null;

  public AdEventForwarder(LoadNotifier loadNotifier) {
    this.delegate = loadNotifier;
  }

  @Override
  public final void onAdFailedToLoadRemote(zzvc errorParcel) {
    // Walk to the end of the parent chain. With A.parent = B and B.parent = null, a call on A
    // dispatches to B's listeners.
    AdEventForwarder target = this;
    while (true) {
      AdEventForwarder next = target.parent;
      if (next == null) {
        break;
      }
      target = next;
    }
    // The parcel's a field is passed on as the int code for the code-based callbacks.
    int errorCode = errorParcel.a;
    // Each listener gets its own get() and null check. A RemoteException from one call is logged
    // and does not stop the calls after it.
    PrimaryAdListener primary = (PrimaryAdListener) target.primaryListener.get();
    if (primary != null) {
      try {
        primary.onAdFailedWithError(errorParcel);
      } catch (RemoteException e) {
        ListenerCalls.logError("#007 Could not call remote method.", e);
      }
    }
    // The slot is read again instead of reusing primary. A listener swapped in between the two
    // reads receives only the code callback.
    PrimaryAdListener primary2 = (PrimaryAdListener) target.primaryListener.get();
    if (primary2 != null) {
      try {
        primary2.onAdFailedWithCode(errorCode);
      } catch (RemoteException e2) {
        ListenerCalls.logError("#007 Could not call remote method.", e2);
      }
    }
    RewardAdListener reward = (RewardAdListener) target.rewardListener.get();
    if (reward != null) {
      try {
        reward.onAdFailedWithCode(errorCode);
      } catch (RemoteException e3) {
        ListenerCalls.logError("#007 Could not call remote method.", e3);
      }
    }
  }

  @Override
  public final void onAdLoaded() {
    AdEventForwarder target = this;
    while (true) {
      AdEventForwarder next = target.parent;
      if (next == null) {
        break;
      }
      target = next;
    }
    // The delegate is notified before any listener is dispatched.
    target.delegate.notifyLoaded();
    ListenerCalls.dispatch(target.videoListener, VideoAdListener::onAdLoaded);
    ListenerCalls.dispatch(target.rewardListener, RewardAdListener::onAdLoaded);
  }

  @Override
  public final void onAdOpened() {
    AdEventForwarder target = this;
    while (true) {
      AdEventForwarder next = target.parent;
      if (next == null) {
        break;
      }
      target = next;
    }
    ListenerCalls.dispatch(target.videoListener, VideoAdListener::onAdOpened);
    ListenerCalls.dispatch(target.rewardListener, RewardAdListener::onAdOpened);
  }

  @Override
  public final void onAdClicked() {
    AdEventForwarder target = this;
    while (true) {
      AdEventForwarder next = target.parent;
      if (next == null) {
        break;
      }
      target = next;
    }
    ListenerCalls.dispatch(target.rewardListener, RewardAdListener::onAdClicked);
  }

  @Override
  public final void onAdFailed(zzvc errorParcel) {
    AdEventForwarder target = this;
    while (true) {
      AdEventForwarder next = target.parent;
      if (next == null) {
        break;
      }
      target = next;
    }
    // Both actions are built from the same parcel and go only to the video slot, in this order.
    ListenerCalls.dispatch(target.videoListener, new VideoFailureAction(errorParcel));
    ListenerCalls.dispatch(target.videoListener, new VideoErrorCodeAction(errorParcel));
  }

  @Override
  public final void accept(Visitable visitable) {
    // The cast needs an AdEventForwarder; any other Visitable throws ClassCastException and leaves
    // parent unchanged.
    this.parent = (AdEventForwarder) visitable;
  }

  @Override
  public final void onAdImpressionForwarded() {
    AdEventForwarder target = this;
    while (true) {
      AdEventForwarder next = target.parent;
      if (next == null) {
        break;
      }
      target = next;
    }
    ListenerCalls.dispatch(target.rewardListener, RewardAdListener::onAdImpression);
  }

  @Override
  public final void onVideoInfo(zzvr infoParcel) {
    AdEventForwarder target = this;
    while (true) {
      AdEventForwarder next = target.parent;
      if (next == null) {
        break;
      }
      target = next;
    }
    ListenerCalls.dispatch(target.sinkListener, new SinkInfoAction(infoParcel));
  }

  @Override
  public final void onVideoEnded() {
    AdEventForwarder target = this;
    while (true) {
      AdEventForwarder next = target.parent;
      if (next == null) {
        break;
      }
      target = next;
    }
    ListenerCalls.dispatch(target.rewardListener, RewardAdListener::onVideoEnded);
  }

  @Override
  public final void onAdLeftApplication() {
    // Reaches the root by recursion instead of the loop, one stack frame per ancestor, then
    // dispatches to the root's baseListener.
    AdEventForwarder next = this.parent;
    if (next != null) {
      next.onAdLeftApplication();
    } else {
      ListenerCalls.dispatch(this.baseListener, BaseAdListener::onAdLeftApplication);
    }
  }

  @Override
  public final void onAppEvent(EventPayload payload, String str, String str2) {
    AdEventForwarder target = this;
    while (true) {
      AdEventForwarder next = target.parent;
      if (next == null) {
        break;
      }
      target = next;
    }
    // All four actions share the same payload; only the report and overlay actions also take the
    // two strings.
    ListenerCalls.dispatch(target.videoListener, new VideoEventAction(payload));
    ListenerCalls.dispatch(target.reportListener, new ReportEventAction(payload, str, str2));
    ListenerCalls.dispatch(target.rewardListener, new RewardEventAction(payload));
    ListenerCalls.dispatch(target.overlayListener, new OverlayEventAction(payload, str, str2));
  }

  @Override
  public final void onAdClosed() {
    AdEventForwarder target = this;
    while (true) {
      AdEventForwarder next = target.parent;
      if (next == null) {
        break;
      }
      target = next;
    }
    PrimaryAdListener primary = (PrimaryAdListener) target.primaryListener.get();
    if (primary != null) {
      try {
        primary.onAdClosed();
      } catch (RemoteException e) {
        ListenerCalls.logError("#007 Could not call remote method.", e);
      }
    }
    RewardAdListener reward = (RewardAdListener) target.rewardListener.get();
    if (reward != null) {
      try {
        reward.onAdClosed();
      } catch (RemoteException e2) {
        ListenerCalls.logError("#007 Could not call remote method.", e2);
      }
    }
  }
}
