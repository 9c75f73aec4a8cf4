/*
 * Loads avatars, offer, story and verification images into ImageViews through Picasso and builds
 * asset paths for demo images. Avatars use the default Picasso instance, resized and cropped to a
 * circle, while remote images use the PicassoAuth instance, which setSingletonInstance must set
 * before any of those loaders run.
 */
package ru.priridex.key.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import ru.priridex.key.R;

public final class ImagesUtils {

    /**
     * Asset URIs are read by Picasso from the APK assets folder rather than from disk or the
     * network.
     */
    private static final String AVATAR_ASSETS_PATH = "file:///android_asset/demo/images/avatar.jpg";
    private static final String DEMO_IMAGE_ASSETS_PATH = "file:///android_asset/demo/images/";
    private static final String IMAGE_EXTENSION = ".jpg";

    private ImagesUtils() {
    }

    public static void loadMenuPhoto(ImageView imageView, String imagePath) {
        loadPhoto(imageView, imagePath, R.dimen.avatar_size_menu, R.dimen.avatar_size_menu);
    }

    public static void loadProfilePhoto(ImageView imageView, String imagePath) {
        loadPhoto(imageView, imagePath, R.dimen.avatar_size, R.dimen.avatar_size);
    }

    public static void loadMenuPhotoFromAssets(ImageView imageView) {
        loadPhotoFromAssets(imageView, R.dimen.avatar_size_menu, R.dimen.avatar_size_menu);
    }

    public static void loadProfilePhotoFromAssets(ImageView imageView) {
        loadPhotoFromAssets(imageView, R.dimen.avatar_size, R.dimen.avatar_size);
    }

    /**
     * The path is read as a local file; an empty or null path becomes File(""), which cannot load,
     * so the ic_avatar error drawable is shown. width and height are dimension resource ids
     * resolved by resizeDimen, and centerCrop needs that resize set first.
     */
    private static void loadPhoto(ImageView imageView, String path, int width, int height) {
        Picasso.get()
                .load(new File(TextUtils.isEmpty(path) ? "" : path))
                .noFade()
                .resizeDimen(width, height)
                .centerCrop()
                .error(R.drawable.ic_avatar)
                .placeholder(R.drawable.ic_avatar)
                .transform(new CropCircleTransformation())
                .into(imageView);
    }

    /**
     * Always loads the bundled demo avatar, with the empty-avatar drawable as both placeholder and
     * error image.
     */
    private static void loadPhotoFromAssets(ImageView imageView, int width, int height) {
        Picasso.get()
                .load(AVATAR_ASSETS_PATH)
                .noFade()
                .resizeDimen(width, height)
                .centerCrop()
                .error(R.drawable.ic_avatar_empty)
                .placeholder(R.drawable.ic_avatar_empty)
                .transform(new CropCircleTransformation())
                .into(imageView);
    }

    /**
     * Picasso rejects an empty path with IllegalArgumentException but accepts null, so an empty
     * imagePath is turned into null before loading.
     */
    public static void loadDealerOfferImage(ImageView view, String imagePath) {
        PicassoAuth.get()
                .load(TextUtils.isEmpty(imagePath) ? null : imagePath)
                .noFade()
                .into(view);
    }

    /**
     * The callback receives Picasso's success or error result once the request finishes.
     */
    public static void loadStoryImage(ImageView view, String imagePath, Callback callback) {
        PicassoAuth.get()
                .load(TextUtils.isEmpty(imagePath) ? null : imagePath)
                .noFade()
                .into(view, callback);
    }

    public static void loadVerificationImage(ImageView imageView, String baseUrl, String imageUid, String vin) {
        // Plain concatenation: baseUrl must already end with its separator, and vin is appended
        // unencoded, so a base ending in "/images/" with uid "abc" and vin "X1" gives
        // "/images/abc?vin=X1".
        String verificationImagePath = baseUrl + imageUid + "?vin=" + vin;
        PicassoAuth.get()
                .load(verificationImagePath)
                .noFade()
                .into(imageView);
    }

    /**
     * Appends the name and ".jpg" to the demo asset folder, so "car" maps to car.jpg in that
     * folder.
     */
    public static String getDemoImageUrl(String imageName) {
        return DEMO_IMAGE_ASSETS_PATH
                .concat(imageName)
                .concat(IMAGE_EXTENSION);
    }

    /**
     * A global configurable Picasso instance.
     */
    public static class PicassoAuth {
        /**
         * volatile lets get() read the instance without taking the lock that guards setting it.
         */
        private static volatile Picasso singleton = null;

        /**
         * The instance can be set only once and never to null; the check and assignment happen
         * under the class lock, so two racing calls cannot both succeed.
         */
        public static void setSingletonInstance(Picasso picasso) {
            if (picasso == null) {
                throw new IllegalArgumentException("Picasso must not be null.");
            }
            synchronized (PicassoAuth.class) {
                if (singleton != null) {
                    throw new IllegalStateException("Singleton instance already exists.");
                }
                singleton = picasso;
            }
        }

        /**
         * Fails fast with IllegalStateException when called before setSingletonInstance.
         */
        public static Picasso get() {
            if (singleton == null) {
                throw new IllegalStateException("singleton == null");
            }
            return singleton;
        }
    }
}
