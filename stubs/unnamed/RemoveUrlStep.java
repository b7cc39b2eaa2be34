// Stand-in for a Mobile Ads SDK class that is not rebuilt: the step preparing a removeUrl call.
package unnamed;

public class RemoveUrlStep {
    public RemoveUrlStep(UrlRemover remover) {}
}
