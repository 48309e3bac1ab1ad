/*
 * Glide request builder in which every override calls the inherited method and casts the result
 * back to GlideRequestBuilder, so a chain such as load(...).centerCrop().placeholder(...) keeps
 * this type. The casts hold only while the inherited methods return the builder they were called
 * on, or, for clone, an object whose runtime class Object.clone keeps. If an inherited method
 * returned some other object, the cast would throw ClassCastException at that call. Instances come
 * from GlideRequestManager.as, which passes in Glide, the manager itself, the target class and a
 * context. The class stores nothing of its own; all option state lives in the superclass.
 */
package com.calrino.calrino.network.okhttp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * {@link RequestBuilder} subclass whose overrides return this type, so calls chain without casts.
 */

@SuppressWarnings({"unused", "deprecation"})
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable{

  // Package-private, so only code in this package can create a builder; GlideRequestManager.as is
  // the caller shown. transcodeClass fixes the type the finished request delivers, for example
  // Drawable for the manager's load overloads.
  GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass,
      @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
    // Merges the given options into this builder's options. The argument may be any
    // BaseRequestOptions, including a GlideRequestOptions.
    return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> centerCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> centerInside() {
    return (GlideRequestBuilder<TranscodeType>) super.centerInside();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> circleCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    // Overrides Cloneable's clone with the narrowed return type, so a cloned builder chains like
    // any other call.
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
    return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> disallowHardwareConfig() {
    return (GlideRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> dontAnimate() {
    return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> dontTransform() {
    return (GlideRequestBuilder<TranscodeType>) super.dontTransform();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideRequestBuilder<TranscodeType>) super.encodeFormat(format);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> encodeQuality(int quality) {
    // quality is forwarded as given; this class enforces no range on it.
    return (GlideRequestBuilder<TranscodeType>) super.encodeQuality(quality);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
    // The int overloads of error, fallback and placeholder take a drawable resource id
    // (@DrawableRes). The Drawable overloads take a drawable object that may be null.
    return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.error(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.fallback(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.fallback(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> fitCenter() {
    return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
    return (GlideRequestBuilder<TranscodeType>) super.format(format);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
    // @IntRange(from = 0) only lets lint flag a negative frame time at the call site; the method
    // itself forwards the value unchecked.
    return (GlideRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
    // Unlike the option methods, the load overloads carry no @CheckResult. They still return the
    // builder, and that builder has to be used for a request to start.
    return (GlideRequestBuilder<TranscodeType>) super.load(uri);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> load(@Nullable File file) {
    return (GlideRequestBuilder<TranscodeType>) super.load(file);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
    // resourceId is boxed and may be null, and it is marked as either a raw or a drawable
    // resource.
    return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
    // Catch-all overload for any model. Java picks the Uri, File, Integer or String overload when
    // the argument's static type matches one of them, so a String held in an Object variable lands
    // here instead.
    return (GlideRequestBuilder<TranscodeType>) super.load(model);
  }

  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
    return (GlideRequestBuilder<TranscodeType>) super.load(string);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    return (GlideRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    // The unchecked suppression covers the generic cast. Y ties the resource class to the
    // transformation, so a Transformation<Bitmap> must come with Bitmap.class.
    return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> override(int width) {
    // Single-value override. In Glide this one size is used for both width and height, so
    // override(200) acts like override(200, 200).
    return (GlideRequestBuilder<TranscodeType>) super.override(width);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> override(int width, int height) {
    return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.placeholder(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
    // option and y share the type parameter Y, so the compiler rejects a value of the wrong type
    // for that option.
    return (GlideRequestBuilder<TranscodeType>) super.set(option, y);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
    return (GlideRequestBuilder<TranscodeType>) super.signature(signature);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    // The 0 to 1 @FloatRange is a lint hint only. For example, 0.5f is forwarded as is, and
    // nothing here rejects 1.5f.
    return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return (GlideRequestBuilder<TranscodeType>) super.theme(theme);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> timeout(int timeout) {
    return (GlideRequestBuilder<TranscodeType>) super.timeout(timeout);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
    // The varargs array goes to the superclass in one call. These methods are neither final nor
    // @SafeVarargs, unlike their counterparts in GlideRequestOptions, so callers may get an
    // unchecked generic-array warning.
    return (GlideRequestBuilder<TranscodeType>) super.transform(transformations);
  }

  @NonNull
  @Deprecated
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
    // Marked @Deprecated; transform(Transformation...) above takes the same arguments.
    return (GlideRequestBuilder<TranscodeType>) super.transforms(transformations);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean useAnimationPool) {
    return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(useAnimationPool);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> addListener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    // The listener is typed on TranscodeType, so it receives the same resource type the request
    // delivers. The annotation allows null.
    return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
  }
}
