/*
 * Glide request options in which every override calls the inherited method and casts back to
 * GlideRequestOptions, so a chain such as new GlideRequestOptions().centerCrop().placeholder(...)
 * keeps this type. GlideRequestManager.setRequestOptions turns any default options into this class
 * through apply. The class is final and holds no fields; all option state lives in RequestOptions.
 * The casts depend on the inherited methods returning the same object or, for clone, an object of
 * the same runtime class.
 */
package com.calrino.calrino.network.okhttp;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestOptions} subclass whose overrides return this type, so calls chain without casts.
 */

@SuppressWarnings({""
        + "unused", "deprecation"
})
public final class GlideRequestOptions extends RequestOptions implements Cloneable{

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions) super.optionalFitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.optionalTransform(transformation);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequestOptions optionalTransform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    // Y ties the resource class to the transformation, so the compiler rejects, for example,
    // Drawable.class paired with a Transformation<Bitmap>.
    return (GlideRequestOptions) super.optionalTransform(resourceClass, transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions override(int width) {
    // Single-value override. In Glide this size is used for both sides, so override(300) behaves
    // like override(300, 300).
    return (GlideRequestOptions) super.override(width);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions override(int width, int height) {
    return (GlideRequestOptions) super.override(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions placeholder(@DrawableRes int resourceId) {
    // The int overloads take a drawable resource id; the Drawable overloads take a nullable
    // drawable object.
    return (GlideRequestOptions) super.placeholder(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions placeholder(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.placeholder(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions priority(@NonNull Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y y) {
    // option and y share the type Y, so a value of the wrong type for that option does not
    // compile.
    return (GlideRequestOptions) super.set(option, y);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions signature(@Nullable Key objectKey) {
    // Unlike GlideRequestBuilder.signature, the key here is marked @Nullable. It is forwarded as
    // given.
    return (GlideRequestOptions) super.signature(objectKey);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
    // There is no @FloatRange here, unlike the builder's sizeMultiplier, so lint does not check
    // the 0 to 1 range on calls made through options.
    return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
    return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions theme(@Nullable Resources.Theme theme) {
    return (GlideRequestOptions) super.theme(theme);
  }

  // timeout is forwarded unchecked; any validation happens in the superclass.
  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions timeout(int timeout) {
    return (GlideRequestOptions) super.timeout(timeout);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequestOptions transform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequestOptions) super.transform(resourceClass, transformation);
  }

  // Java allows @SafeVarargs on an instance method only if the method is final (or, from Java 9,
  // private). That is why this method and transforms are declared final even inside a final class.
  // The annotation removes the generic-array warning at call sites.
  @SafeVarargs
  @SuppressWarnings({"unchecked", "varargs"})
  @NonNull
  @CheckResult
  @Override
  public final GlideRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequestOptions) super.transform(transformations);
  }

  @SafeVarargs
  @SuppressWarnings({"unchecked", "varargs", "deprecation"})
  @Deprecated
  @NonNull
  @CheckResult
  @Override
  public final GlideRequestOptions transforms(
      @NonNull Transformation<Bitmap>... transformations) {
    // Marked @Deprecated; transform(Transformation...) takes the same arguments.
    return (GlideRequestOptions) super.transforms(transformations);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions useAnimationPool(boolean useAnimationPool) {
    return (GlideRequestOptions) super.useAnimationPool(useAnimationPool);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> other) {
    // Copies the other options' settings onto this object. GlideRequestManager calls this on a
    // fresh instance to convert plain RequestOptions.
    return (GlideRequestOptions) super.apply(other);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions autoClone() {
    // In Glide, once options are locked, a later change throws unless autoClone was set. With
    // autoClone set, the change is made on a copy instead.
    return (GlideRequestOptions) super.autoClone();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.centerCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions centerInside() {
    return (GlideRequestOptions) super.centerInside();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions circleCrop() {
    return (GlideRequestOptions) super.circleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions clone() {
    // Narrowed clone, so a copied set of options chains without a cast.
    return (GlideRequestOptions) super.clone();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideRequestOptions) super.decode(resourceClass);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions disallowHardwareConfig() {
    return (GlideRequestOptions) super.disallowHardwareConfig();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions dontAnimate() {
    return (GlideRequestOptions) super.dontAnimate();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions dontTransform() {
    return (GlideRequestOptions) super.dontTransform();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.downsample(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideRequestOptions) super.encodeFormat(format);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions encodeQuality(int quality) {
    return (GlideRequestOptions) super.encodeQuality(quality);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions error(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.error(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions error(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.error(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions fallback(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.fallback(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions fallback(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.fallback(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions fitCenter() {
    return (GlideRequestOptions) super.fitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions format(@NonNull DecodeFormat format) {
    return (GlideRequestOptions) super.format(format);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
    // @IntRange(from = 0) lets lint flag a negative frame time; the value itself is passed through
    // unchecked.
    return (GlideRequestOptions) super.frame(frameTimeMicros);
  }

  @NonNull
  @Override
  public GlideRequestOptions lock() {
    // Carries no @CheckResult because the call is made for its effect on this object.
    return (GlideRequestOptions) super.lock();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    return (GlideRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions optionalCenterCrop() {
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.optionalCenterInside();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestOptions optionalCircleCrop() {
    return (GlideRequestOptions) super.optionalCircleCrop();
  }
}
