/*
 * Adds a clear button to a text field by swapping the right-hand compound drawable in and out. The
 * icon is shown when text becomes non-empty or when the field gains focus with text in it. It is
 * hidden when focus is lost or the text empties. Because visibility is the drawable's presence,
 * onTouchEvent treats a non-null right drawable as the icon being shown.
 */
package com.calrino.calrino.components.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.calrino.calrino.R;

/**
 * 带有删除按钮的输入框
 */
@SuppressLint("AppCompatCustomView")
public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

	private Drawable clearDrawable;		//删除输内容按钮图标
	
	
	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	private void initView() {
	    // 获取删除图标的引用
		clearDrawable = getCompoundDrawables()[2];
		
		if (clearDrawable == null) {
			clearDrawable = getResources().getDrawable(R.drawable.view_et_del_icon);
		}
		
		// 设置删除图标图形尺寸
		clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
		
	    // 默认设置不可见
		setClearIconVisible(false);
		// 设置焦点变化的监听
		setOnFocusChangeListener(this);
	}

	
	/**
	 * 点击右侧删除图标时清空内容
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (getCompoundDrawables()[2] != null) {
		
			// Hit test on finger release, horizontal position only: width 300, right padding 10
			// and a 40 px icon accept x strictly between 250 and 290.
			boolean touchable = (event.getAction() == MotionEvent.ACTION_UP)
						    				&& (event.getX() > (getWidth() - getPaddingRight() - clearDrawable
					                                                                   .getIntrinsicWidth()))
					                        && (event.getX() < (getWidth() - getPaddingRight()));
			
			if (touchable) {
				this.setText("");
			}
		}

		// The event still goes to EditText, so cursor placement and focus handling run after a
		// clear as well.
		return super.onTouchEvent(event);
	}
	
	/**
	 * 当focus改变时触发
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	/**
	 * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
	 */
	public void setClearIconVisible(boolean visible) {
		
		Drawable right = visible ? clearDrawable : null;
		
		// The other three drawables are passed back unchanged, so only the right one is swapped.
		setCompoundDrawables(getCompoundDrawables()[0],
							 getCompoundDrawables()[1], 
							 right, 
							 getCompoundDrawables()[3]);
	}

	/**
	 * 当输入内容改变时触发
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int count, int after) {
		// Runs on each text change, so setText("") from onTouchEvent brings the length to 0 and
		// hides the icon.
		setClearIconVisible(s.length() > 0);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

	@Override
	public void afterTextChanged(Editable s) { }

}
