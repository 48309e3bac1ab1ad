package com.calrino.calrino.util;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * 图片选择器的图片加载引擎
 */
public class GlideImageEngine implements ImageEngine {
}
