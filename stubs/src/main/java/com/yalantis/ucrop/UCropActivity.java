/*
 * Stand-in for uCrop 2.2's crop screen (com.yalantis.ucrop.UCropActivity); see UCrop.java. It shows
 * the picture under a toolbar with a cancel button and a done button. Done crops the centre of the
 * picture to the requested aspect ratio, scales it down to the maximum size and writes it as JPEG
 * to the output Uri; the result is RESULT_OK with the output, or UCrop.RESULT_ERROR with the error.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
  private static final int DEFAULT_COMPRESS_QUALITY = 90;

  private Uri inputUri;
  private Uri outputUri;
  private Bitmap source;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
    outputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
    int toolbarColor = intent.getIntExtra(UCrop.Options.EXTRA_TOOL_BAR_COLOR, Color.DKGRAY);
    int widgetColor = intent.getIntExtra(UCrop.Options.EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, Color.WHITE);
    if (intent.hasExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR)) {
      getWindow().setStatusBarColor(intent.getIntExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR, toolbarColor));
    }

    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setBackgroundColor(Color.BLACK);

    LinearLayout toolbar = new LinearLayout(this);
    toolbar.setOrientation(LinearLayout.HORIZONTAL);
    toolbar.setGravity(Gravity.CENTER_VERTICAL);
    toolbar.setBackgroundColor(toolbarColor);

    ImageButton cancel = new ImageButton(this);
    int cancelDrawable = intent.getIntExtra(UCrop.Options.EXTRA_UCROP_WIDGET_CANCEL_DRAWABLE, 0);
    if (cancelDrawable != 0) {
      cancel.setImageResource(cancelDrawable);
    } else {
      cancel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
    }
    cancel.setBackgroundColor(Color.TRANSPARENT);
    cancel.setContentDescription("cancel");
    cancel.setOnClickListener(v -> {
      setResult(RESULT_CANCELED);
      finish();
    });
    toolbar.addView(cancel);

    TextView title = new TextView(this);
    String titleText = intent.getStringExtra(UCrop.Options.EXTRA_UCROP_TITLE_TEXT_TOOLBAR);
    title.setText(titleText != null ? titleText : "Crop");
    title.setTextColor(widgetColor);
    toolbar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

    Button done = new Button(this);
    done.setText("OK");
    done.setOnClickListener(v -> cropAndSaveImage());
    toolbar.addView(done);

    root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));

    ImageView image = new ImageView(this);
    image.setScaleType(ImageView.ScaleType.FIT_CENTER);
    root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    setContentView(root);

    if (inputUri == null || outputUri == null) {
      setResultError(new NullPointerException("Both input and output Uri must be specified"));
      finish();
      return;
    }
    try (InputStream in = getContentResolver().openInputStream(inputUri)) {
      // The picture is decoded at full size and its EXIF orientation is left unapplied, unlike
      // uCrop, which samples large pictures down and turns them upright before showing them.
      source = BitmapFactory.decodeStream(in);
    } catch (IOException | SecurityException e) {
      setResultError(e);
      finish();
      return;
    }
    if (source == null) {
      setResultError(new IOException("Cannot decode " + inputUri));
      finish();
      return;
    }
    image.setImageBitmap(source);
  }

  /** Crops, scales and writes the picture, then finishes with the result. */
  void cropAndSaveImage() {
    Intent intent = getIntent();
    float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
    float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
    int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
    int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
    int quality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, DEFAULT_COMPRESS_QUALITY);

    int width = source.getWidth();
    int height = source.getHeight();
    int cropW = width;
    int cropH = height;
    if (ratioX > 0 && ratioY > 0) {
      float ratio = ratioX / ratioY;
      if (width / (float) height > ratio) {
        cropW = Math.max(1, Math.round(height * ratio));
      } else {
        cropH = Math.max(1, Math.round(width / ratio));
      }
    }
    // The crop area is always the centred, largest rectangle of the requested ratio, with no
    // moving, zooming or rotating by the user, unlike uCrop, where the user places the picture
    // under the crop frame.
    Bitmap cropped = Bitmap.createBitmap(source, (width - cropW) / 2, (height - cropH) / 2, cropW, cropH);
    float scale = 1f;
    if (maxX > 0 && cropW > maxX) {
      scale = Math.min(scale, maxX / (float) cropW);
    }
    if (maxY > 0 && cropH > maxY) {
      scale = Math.min(scale, maxY / (float) cropH);
    }
    if (scale < 1f) {
      cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropW * scale)),
          Math.max(1, Math.round(cropH * scale)), true);
    }
    // a file Uri is written as a plain file, as uCrop writes its output path
    try (OutputStream out = "file".equals(outputUri.getScheme())
        ? new FileOutputStream(outputUri.getPath()) : getContentResolver().openOutputStream(outputUri)) {
      if (out == null) {
        throw new IOException("Cannot write " + outputUri);
      }
      cropped.compress(Bitmap.CompressFormat.JPEG, quality, out);
    } catch (IOException | SecurityException e) {
      setResultError(e);
      finish();
      return;
    }
    setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri));
    finish();
  }

  private void setResultError(Throwable throwable) {
    setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, throwable));
  }
}
