package filemaster.file.manager.explorer;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each override only narrows the return type to GlideOptions, so chained calls keep this type. The
 * casts rely on the superclass returning this object or a GlideOptions copy.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  @CheckResult
  @Override
  public GlideOptions sizeMultiplier(float sizeMultiplier) {
    // Scales the target size; Glide accepts only values from 0 to 1.
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  /**
   * Set whether or not to allow this request to use the shared
   * {@link android.graphics.drawable.AnimationDrawable} resource pool.
   *
   * @param allow True by default.
   */
  @CheckResult
  @Override
  public GlideOptions useAnimationPool(boolean allow) {
    return (GlideOptions) super.useAnimationPool(allow);
  }

  /**
   * Indicates the {@link com.bumptech.glide.load.engine.DiskCacheStrategy} to use for this load.
   *
   * @param strategy The strategy to use.
   */
  @CheckResult
  @Override
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  /**
   * Sets the priority for this load.
   *
   * @param priority The priority to use.
   */
  @CheckResult
  @Override
  @NonNull
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  /**
   * Sets a resource to display while the resource is loading.
   */
  @CheckResult
  @Override
  @NonNull
  public GlideOptions placeholder(int resourceId) {
    return (GlideOptions) super.placeholder(resourceId);
  }

  /**
   * Sets a resource to display if the load fails.
   */
  @CheckResult
  @Override
  @NonNull
  public GlideOptions error(int resourceId) {
    return (GlideOptions) super.error(resourceId);
  }

  /**
   * Skips the memory cache if {@code true}.
   */
  @CheckResult
  @Override
  @NonNull
  public GlideOptions skipMemoryCache(boolean skip) {
    // Affects only the memory cache; disk caching is set through diskCacheStrategy.
    return (GlideOptions) super.skipMemoryCache(skip);
  }

  /**
   * Overrides the width and height to load the image as (in pixels).
   *
   * @see #override(int)
   */
  @Override
  @CheckResult
  @NonNull
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  /**
   * Overrides the width and height with the same size.
   *
   * @see #override(int, int)
   */
  @CheckResult
  @Override
  @NonNull
  public GlideOptions override(int size) {
    return (GlideOptions) super.override(size);
  }

  /**
   * Applies a {@link com.bumptech.glide.load.Key} that will be mixed into the cache key.
   */
  @CheckResult
  @Override
  @NonNull
  public GlideOptions signature(@NonNull Key signature) {
    // A different signature gives a separate cache entry for the same model.
    return (GlideOptions) super.signature(signature);
  }

  @Override
  @CheckResult
  public GlideOptions clone() {
    // The copy is a GlideOptions, so later changes to it leave this object unchanged.
    return (GlideOptions) super.clone();
  }

  /**
   * Sets an option and returns this {@link RequestOptions} object for
   * chaining.
   *
   * @param option The option key.
   * @param value  The option value.
   * @param <T>    The type of value.
   */
  @CheckResult
  @Override
  @NonNull
  public <T> GlideOptions set(@NonNull Option<T> option, @NonNull T value) {
    return (GlideOptions) super.set(option, value);
  }

  /**
   * Sets the class to decode the resource to.
   *
   * @param resourceClass The class to decode the resource to.
   */
  @CheckResult
  @Override
  @NonNull
  public GlideOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  /**
   * Sets the {@link DownsampleStrategy} to use when decoding.
   *
   * @param downsampleStrategy The {@link DownsampleStrategy} to use.
   */
  @CheckResult
  @Override
  @NonNull
  public GlideOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideOptions) super.downsample(downsampleStrategy);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions optionalCenterCrop() {
    // Unlike centerCrop, the optional variant is skipped for resource types with no registered
    // transformation instead of failing.
    return (GlideOptions) super.optionalCenterCrop();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @SuppressWarnings({"unchecked"})
  @CheckResult
  @Override
  @SafeVarargs
  @NonNull
  public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
    // Transformations are applied in the order given.
    return (GlideOptions) super.transform(transformations);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions apply(@NonNull BaseRequestOptions<?> o) {
    // Values set in o override the matching values in this object.
    return (GlideOptions) super.apply(o);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions lock() {
    // After lock, further changes throw unless autoClone is set, which makes them apply to a copy
    // instead.
    return (GlideOptions) super.lock();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }
}
