// Stand-in for MultiActionTextView (am.widget.multiactiontextview.MultiActionClickableSpan), not served by any registry here.
package am.widget.multiactiontextview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A clickable, coloured range [start, end) of a MultiActionTextView's text. */
public class MultiActionClickableSpan extends ClickableSpan {

    public interface OnTextClickedListener {
        void onTextClicked(View view, MultiActionClickableSpan span);
    }

    private final int start;
    private final int end;
    private final int color;
    private final boolean underline;
    private final boolean bold;
    private final OnTextClickedListener listener;

    public MultiActionClickableSpan(int start, int end, int color, boolean underline, boolean bold, OnTextClickedListener listener) {
        this.start = start;
        this.end = end;
        this.color = color;
        this.underline = underline;
        this.bold = bold;
        this.listener = listener;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underline);
        ds.setFakeBoldText(bold);
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onTextClicked(widget, this);
        }
    }
}
