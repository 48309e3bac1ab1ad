package com.calrino.calrino.components.view.sku.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One attribute value of a Sku. Nothing reads its fields yet, so it declares none.
 */
@Keep
public class SkuAttribute implements Serializable {
}
