/*
 * Draws a ProgressBar as a ring with a gap at the bottom. Mode 0 draws it as two stroked arcs, and
 * any other mode draws it as a ring of radial ticks; an optional caller-supplied drawing can go in
 * the middle. The constructor reads sizes and colours. onMeasure sizes the view from radius and
 * stroke width unless the specs are exact, and onSizeChanged builds the gradients and the arc
 * rectangle. onDraw turns getProgress()/getMax() into arc angles or into a count of lit ticks. The
 * centre drawing goes through an offscreen bitmap that is made lazily and dropped on detach.
 */
package com.calrino.calrino.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.calrino.calrino.R;

public class ArcProgress extends ProgressBar {

    /**
     * Pixel fallbacks for the matching attributes; dpToPx truncates, so 15 dp at density 1.5 gives
     * 22.
     */
    private final int defaultStrokeWidth = dpToPx(15);
    private final int defaultInnerStrokeWidth = dpToPx(2);
    private final int defaultRadius = dpToPx(72);

    /**
     * 绘制风格，弧形 or 圆形
     */
    private int drawMode = 1;

    private CenterDrawer centerDrawer;
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private Paint arcPaint, tickPaint;
    private RectF arcRect;
    private float radius;
    //弧线宽度
    private int strokeWidth;
    private int unfinishedColor;
    private int progressColor,innerColor;
    private LinearGradient progressGradient,unfinishedGradient;
    private int innerStrokeWidth;
    private int segments;//刻度间隔角度
    private int unfinishedAngle = 60;//缺口角度
    private boolean showBackgroundArc;//是否显示背景弧度仅仅在圆形模式有效果


    /**
     * Hook for custom centre content. It receives the offscreen canvas, the arc rectangle, the
     * ring centre, the stroke width and the raw progress value, not a fraction.
     */
    public interface CenterDrawer {
        void draw(Canvas canvas, RectF rect, float centerX, float centerY, float strokeWidth,  int progress);
    }
    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.ArcProgress);
        strokeWidth = arr.getDimensionPixelOffset(R.styleable.ArcProgress_strokeWidth, defaultStrokeWidth);
        unfinishedColor = arr.getColor(R.styleable.ArcProgress_unfinishedColor, -1381654);
        progressColor = arr.getColor(R.styleable.ArcProgress_progressColor, Color.YELLOW);
        innerStrokeWidth = arr.getDimensionPixelOffset(R.styleable.ArcProgress_innerStrokeWidth, defaultInnerStrokeWidth);
        segments = arr.getInt(R.styleable.ArcProgress_segments,4);
        radius = arr.getDimensionPixelOffset(R.styleable.ArcProgress_radius,defaultRadius);
        innerColor = arr.getColor(R.styleable.ArcProgress_innerColor,-1381654);
        // Clamps the tick spacing, used as degrees per tick in circle mode, to 2 through 8: 1
        // becomes 2 and 12 becomes 8.
        segments = Math.max(Math.min(segments, 8), 2);
        showBackgroundArc = arr.getBoolean(R.styleable.ArcProgress_showBackgroundArc,false);
        unfinishedAngle = arr.getInt(R.styleable.ArcProgress_unfinishedAngle,60);
        drawMode = arr.getInt(R.styleable.ArcProgress_drawMode,1);
        boolean strokeRound = arr.getBoolean(R.styleable.ArcProgress_strokeRound,false);
        /**底部弧形画笔*/
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setColor(innerColor);
        // A round cap extends each arc end by half the stroke width.
        if (strokeRound){
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStrokeWidth(innerStrokeWidth);
    }

    protected int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (cacheBitmap != null) {
            // The bitmap and its canvas are released on detach and recreated on the next draw.
            cacheBitmap.recycle();
            cacheBitmap = null;
            cacheCanvas = null;
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Fraction done; when max is 0 the float division gives NaN or infinity and does not
        // throw.
        float realProgress = getProgress() * 1f / getMax();
        // arcRect.right is 2·radius − strokeWidth, so each of these comes out at about radius:
        // radius 144 and stroke 30 give 129 + 15 = 144.
        float realRadius = arcRect.right / 2 + strokeWidth / 2;
        float centerX = arcRect.right / 2 + strokeWidth / 2;
        float centerY = arcRect.right / 2 + strokeWidth / 2;
        //绘制中心图形
        if (centerDrawer != null) {
            // Made on the first draw that has a drawer, and again after onDetachedFromWindow nulls
            // it. It is 2·radius square and is drawn at the view's top-left.
            if (cacheCanvas == null) {
                cacheBitmap = Bitmap.createBitmap((int) radius * 2, (int) radius * 2, Bitmap.Config.ARGB_8888);
                cacheCanvas = new Canvas(cacheBitmap);
            }
            // Clearing to transparent on each frame keeps the previous frame's centre content from
            // showing through.
            cacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            centerDrawer.draw(cacheCanvas,  arcRect,centerX,centerY,strokeWidth, getProgress());
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        // Android angles run clockwise from three o'clock, so starting at angle + 90 centres the
        // gap at the bottom.
        int angle = unfinishedAngle/2;//缺口角度的一半
        // Tick count in circle mode, each tick segments degrees apart. A gap of 60 and segments 4
        // give 300/4 = 75 ticks; at 50% progress segmentCount is (int)(0.5·75) = 37 lit ticks.
        int  section = (360-unfinishedAngle) / segments;
        int segmentCount = (int)(realProgress * section);
        if (drawMode == 0){//弧形模式
            //当前进度
            float currentAngle = realProgress * (360-unfinishedAngle);
            //画未完成色
            arcPaint.setColor(unfinishedColor);
            if (progressGradient!=null){
                // A set shader takes over from the paint colour. Both gradients are built together
                // in onSizeChanged, so checking progressGradient covers both.
                arcPaint.setShader(unfinishedGradient);
            }
            // With a gap of 60 at 50% progress, currentAngle is 150. The done arc runs from 120°
            // for 150°, and this unfinished arc runs from 270° for the remaining 150°.
            canvas.drawArc(arcRect, angle + 90 + currentAngle ,360-unfinishedAngle-currentAngle, false, arcPaint);

            arcPaint.setColor(progressColor);
            if (progressGradient!=null){
                arcPaint.setShader(progressGradient);
            }
            canvas.drawArc(arcRect, angle + 90, currentAngle, false, arcPaint);
        }else {//圆形模式
            if (showBackgroundArc){
                // Circle mode never changes arcPaint's colour or shader, so this arc uses the
                // innerColor set in the constructor.
                canvas.drawArc(arcRect,angle +90, 360-unfinishedAngle, false, arcPaint);
            }
            // Turns the canvas so that a tick drawn at twelve o'clock lands where the arcs start:
            // 270° + angle + 180 wraps round to 90 + angle.
            canvas.rotate(angle+180, realRadius, centerY);
            for (int i = 0; i <section ; i++) {
                if (i < segmentCount) {
                    tickPaint.setColor(progressColor);
                } else {
                    tickPaint.setColor(unfinishedColor);
                }
                // A radial line from y = 1.5·stroke up to y = stroke/2 near the top of the ring; a
                // stroke of 30 gives 45 to 15.
                canvas.drawLine(centerX, strokeWidth / 2 + strokeWidth, centerX, strokeWidth - strokeWidth / 2, tickPaint);
                // Each pass turns the canvas by segments degrees, and the restore below undoes the
                // whole turn.
                canvas.rotate(segments, centerX, centerY);
            }
        }
        canvas.restore();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = widthMeasureSpec;
        int height = heightMeasureSpec;

        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            // Without an exact size the view asks for a square of 2·radius + 2·stroke; radius 144
            // and stroke 30 give 348 px.
            width = MeasureSpec.makeMeasureSpec((int) (radius * 2 + strokeWidth * 2), MeasureSpec.EXACTLY);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = MeasureSpec.makeMeasureSpec((int) (radius * 2 + strokeWidth * 2), MeasureSpec.EXACTLY);
        }
        super.onMeasure(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //设置圆弧的渐变色
        unfinishedGradient = new LinearGradient(0, w, w, h, Color.parseColor("#F5F8FF"),
                Color.parseColor("#F5F8FF"), Shader.TileMode.CLAMP);
        progressGradient = new LinearGradient(0,w,w,h,Color.parseColor("#80B5FF"),
                Color.parseColor("#F5F8FF"), Shader.TileMode.CLAMP);

        arcRect = new RectF(strokeWidth, strokeWidth, radius * 2 - strokeWidth, radius * 2 - strokeWidth);
    }





    /**
     * The drawer is used from the next onDraw; setting it does not trigger a redraw.
     */
    public void setOnCenterDraw(CenterDrawer centerDrawer) {
        this.centerDrawer = centerDrawer;
    }

}
