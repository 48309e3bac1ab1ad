// Stand-in for MultiActionTextView (am.widget.multiactiontextview.MultiActionTextView), not served by any registry here.
package am.widget.multiactiontextview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView whose text carries several clickable ranges, each with its own action. */
public class MultiActionTextView extends TextView {

    public MultiActionTextView(Context context) {
        super(context);
    }

    public MultiActionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiActionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(int resId, MultiActionClickableSpan... spans) {
        SpannableString text = new SpannableString(getResources().getText(resId));
        for (MultiActionClickableSpan span : spans) {
            text.setSpan(span, span.getStart(), span.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        setText(text);
    }
}
