/*
 * Stand-in for uCrop 2.2 (com.yalantis.ucrop), whose 2.2.x build with these options is not served.
 * Only the members the app calls: the builder, its Options and the result helpers. UCropActivity
 * does the crop itself (centre crop to the aspect ratio, scaled to the maximum size, JPEG).
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Builds the crop request and starts UCropActivity for a result. */
public class UCrop {
  public static final int REQUEST_CROP = 69;
  public static final int RESULT_ERROR = 96;

  private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
  public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
  public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
  public static final String EXTRA_ERROR = EXTRA_PREFIX + ".Error";
  public static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
  public static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";
  public static final String EXTRA_MAX_SIZE_X = EXTRA_PREFIX + ".MaxSizeX";
  public static final String EXTRA_MAX_SIZE_Y = EXTRA_PREFIX + ".MaxSizeY";

  private final Intent cropIntent = new Intent();
  private final Bundle cropOptionsBundle = new Bundle();

  private UCrop(@NonNull Uri source, @NonNull Uri destination) {
    cropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
    cropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
  }

  public static UCrop of(@NonNull Uri source, @NonNull Uri destination) {
    return new UCrop(source, destination);
  }

  public UCrop withAspectRatio(float x, float y) {
    cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
    cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
    return this;
  }

  public UCrop withMaxResultSize(int width, int height) {
    cropOptionsBundle.putInt(EXTRA_MAX_SIZE_X, width);
    cropOptionsBundle.putInt(EXTRA_MAX_SIZE_Y, height);
    return this;
  }

  public UCrop withOptions(@NonNull Options options) {
    cropOptionsBundle.putAll(options.getOptionBundle());
    return this;
  }

  public void start(@NonNull Activity activity) {
    activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
  }

  public Intent getIntent(@NonNull Context context) {
    cropIntent.setClass(context, UCropActivity.class);
    cropIntent.putExtras(cropOptionsBundle);
    return cropIntent;
  }

  @Nullable
  public static Uri getOutput(@NonNull Intent intent) {
    return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
  }

  @Nullable
  public static Throwable getError(@NonNull Intent result) {
    return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
  }

  /** Look and output settings of the crop screen. */
  public static class Options {
    public static final String EXTRA_COMPRESSION_QUALITY = EXTRA_PREFIX + ".CompressionQuality";
    public static final String EXTRA_SHOW_CROP_GRID = EXTRA_PREFIX + ".ShowCropGrid";
    public static final String EXTRA_SHOW_CROP_FRAME = EXTRA_PREFIX + ".ShowCropFrame";
    public static final String EXTRA_CIRCLE_DIMMED_LAYER = EXTRA_PREFIX + ".CircleDimmedLayer";
    public static final String EXTRA_HIDE_BOTTOM_CONTROLS = EXTRA_PREFIX + ".HideBottomControls";
    public static final String EXTRA_TOOL_BAR_COLOR = EXTRA_PREFIX + ".ToolbarColor";
    public static final String EXTRA_STATUS_BAR_COLOR = EXTRA_PREFIX + ".StatusBarColor";
    public static final String EXTRA_UCROP_WIDGET_COLOR_TOOLBAR = EXTRA_PREFIX + ".UcropToolbarWidgetColor";
    public static final String EXTRA_UCROP_WIDGET_CANCEL_DRAWABLE = EXTRA_PREFIX + ".UcropToolbarCancelDrawable";
    public static final String EXTRA_UCROP_TITLE_TEXT_TOOLBAR = EXTRA_PREFIX + ".UcropToolbarTitleText";

    private final Bundle optionBundle = new Bundle();

    @NonNull
    public Bundle getOptionBundle() {
      return optionBundle;
    }

    public void setCompressionQuality(@IntRange(from = 0) int compressQuality) {
      optionBundle.putInt(EXTRA_COMPRESSION_QUALITY, compressQuality);
    }

    /**
     * The grid, frame, circle-layer and bottom-control settings stored by these setters are never
     * read by this stub's UCropActivity, unlike uCrop, whose crop screen shows or hides those
     * parts by them.
     */
    public void setShowCropGrid(boolean show) {
      optionBundle.putBoolean(EXTRA_SHOW_CROP_GRID, show);
    }

    public void setShowCropFrame(boolean show) {
      optionBundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show);
    }

    public void setCircleDimmedLayer(boolean isCircle) {
      optionBundle.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, isCircle);
    }

    public void setHideBottomControls(boolean hide) {
      optionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
    }

    public void setToolbarColor(int color) {
      optionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color);
    }

    public void setStatusBarColor(int color) {
      optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
    }

    public void setToolbarWidgetColor(int color) {
      optionBundle.putInt(EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, color);
    }

    public void setToolbarCancelDrawable(@DrawableRes int drawable) {
      optionBundle.putInt(EXTRA_UCROP_WIDGET_CANCEL_DRAWABLE, drawable);
    }

    public void setToolbarTitle(@Nullable String text) {
      optionBundle.putString(EXTRA_UCROP_TITLE_TEXT_TOOLBAR, text);
    }
  }
}
