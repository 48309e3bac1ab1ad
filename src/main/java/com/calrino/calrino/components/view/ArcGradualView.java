/*
 * Paints a rectangle in a background colour and, over it, a gradient-filled shape whose lower edge
 * bows down as a curve. Attributes are read once at construction. onSizeChanged uses the new size
 * to build the gradient and to lay out the shape's rectangle and curve points. onDraw then fills
 * the background and the path. Until the first size change the gradient is null and all three
 * curve points sit at the origin.
 */
package com.calrino.calrino.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.calrino.calrino.R;

public class ArcGradualView extends View {

    /**
     * Last size passed to onSizeChanged; setGradient reads it, so a gradient built before the
     * first layout spans zero pixels.
     */
    private int width, height;
    //弧高
    private float arcHeight;
    //渐变方式 0竖直渐变 1水平渐变 2 左下到右上渐变 3 左上到右下渐变
    private int gradientMode;
    //开始颜色，结束颜色，背景颜色
    private int startColor, endColor, backgroundColor;

    private Paint arcPaint,backgroundPaint;
    private LinearGradient gradient;
    private Path arcPath = new Path();
    /**
     * Ends and control point of the quadratic curve that forms the bottom of the shape; set in
     * onSizeChanged.
     */
    private PointF startPoint;
    private PointF endPoint;
    private PointF controlPoint;

    public ArcGradualView(Context context) {
        super(context);
        initAttributes(context,null);
    }

    public ArcGradualView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ArcGradualView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * With null attrs, as from the code-only constructor, the colours stay 0, which is fully
     * transparent, and both arcHeight and the gradient mode stay 0.
     */
    private void initAttributes(Context context, AttributeSet attrs){
        if (attrs!=null){
            TypedArray arr = context.obtainStyledAttributes(attrs,R.styleable.ArcGradualView);
            arcHeight = arr.getDimension(R.styleable.ArcGradualView_arcHeight, 0);
            gradientMode = arr.getInt(R.styleable.ArcGradualView_gradientMode,0);
            startColor = arr.getColor(R.styleable.ArcGradualView_startColor,getResources().getColor(R.color.colorPrimary));
            endColor = arr.getColor(R.styleable.ArcGradualView_endColor,getResources().getColor(R.color.colorPrimary));
            backgroundColor = arr.getColor(R.styleable.ArcGradualView_backgroundColor,getResources().getColor(R.color.title_bar_bg));
        }

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(10);
        arcPaint.setStyle(Paint.Style.FILL);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeWidth(10);
        backgroundPaint.setStyle(Paint.Style.FILL);


        startPoint = new PointF(0,0);
        endPoint = new PointF(0,0);
        controlPoint = new PointF(0,0);



    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        backgroundPaint.setColor(backgroundColor);
        arcPaint.setShader(gradient);

        // The curve joins the rectangle's two lower corners, and the fill closes the shape back to
        // its start.
        arcPath.moveTo(startPoint.x,startPoint.y);
        arcPath.quadTo(controlPoint.x,controlPoint.y,endPoint.x,endPoint.y);

        canvas.drawRect(new Rect(0,0,width,height),backgroundPaint);
        canvas.drawPath(arcPath,arcPaint);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        //初始化渐变色
        setGradient(gradientMode);
        //开始点
        arcPath.reset();
        arcPath.moveTo(0, 0);
        // The rectangle stops arcHeight above the bottom, leaving room for the curve: height 200
        // and arcHeight 40 give a rectangle down to y 160.
        arcPath.addRect(0,0,width,height-arcHeight, Path.Direction.CCW);

        startPoint.x= 0;
        startPoint.y = height-arcHeight;
        //结束点
        endPoint.x = width;
        endPoint.y = height-arcHeight;
        //控制点
        controlPoint.x = width/2;
        // With the control point arcHeight below the bottom, the curve's midpoint is 0.25·(h−a) +
        // 0.5·(h+a) + 0.25·(h−a) = h, so the bulge just touches the bottom edge at the centre:
        // 160, 240 and 160 give 200.
        controlPoint.y = height+arcHeight;

        invalidate();
    }


    /**
     * Builds the shader from the current size and colours. A type other than 0 to 3 leaves the
     * previous gradient in place. It does not request a redraw, so a call made after layout shows
     * only on the next draw.
     */
    public void setGradient(int type){

        switch (type){
            case 0:
                gradient = new LinearGradient(width/2, 0, width/2, height,startColor, endColor,Shader.TileMode.MIRROR);
                break;
            case 1:
                gradient = new LinearGradient(0, height/2, width, height/2,startColor, endColor,Shader.TileMode.MIRROR);
                break;
            case 2:
                gradient = new LinearGradient(0, height , width , 0,startColor, endColor,Shader.TileMode.MIRROR);
                break;
            case 3:
                gradient = new LinearGradient(0, 0 , width , height,startColor, endColor,Shader.TileMode.MIRROR);
                break;
        }

    }
}
