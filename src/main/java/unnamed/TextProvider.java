/*
 * Returns its current text wrapped in a TextResult as a value that is available at once.
 */
package unnamed;

public final class TextProvider implements RetryableTask<TextResult> {
    public String text;
    
    @Override
    public final AsyncValue<TextResult> provide() {
        return AdsUtil.immediateValue(new TextResult(this.text));
    }
    
    public TextProvider(String str) {
        this.text = str;
    }
}
