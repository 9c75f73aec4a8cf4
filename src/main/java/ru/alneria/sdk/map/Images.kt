/*
 * Wraps Android bitmaps, assets, resources, SVG and Lottie bytes and canvas drawings as map
 * images. Each public builder hands createImage an ImageLoader whose load() runs the given loader
 * and yields ImageData tagged with a format. Bitmaps are first encoded to PNG, while SVG and
 * Lottie bytes pass through unchanged with a default ScreenSize. toBitmap goes the other way and
 * unpacks RGBA_8888 pixel data into an Android Bitmap.
 */
package ru.alneria.sdk.map

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.Size
import android.util.TypedValue

import java.io.ByteArrayOutputStream

import ru.alneria.sdk.Context
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.globalApplicationContext

/**
 * Returns the same instance when size is null or already matches, and only otherwise makes a
 * filtered scaled copy.
 */
private fun scale(bitmap: Bitmap, size: Size?): Bitmap {
    return if (size != null && (bitmap.width != size.width || bitmap.height != size.height)) {
        Bitmap.createScaledBitmap(bitmap, size.width, size.height, true)
    } else bitmap
}

private fun loadBitmapFromAsset(assetName: String, size: Size?): Bitmap {
    // The stream is closed by use even when decoding throws.
    return globalApplicationContext.assets.open(assetName).use {
        val bitmap = BitmapFactory.decodeStream(it)
            ?: throw RuntimeException("Failed to load bitmap asset: '$assetName'")
        scale(bitmap, size)
    }
}

private fun loadFromAsset(assetName: String): ByteArray {
    return globalApplicationContext.assets.open(assetName).use {
        it.readBytes()
    }
}

private fun loadBitmapFromResource(resourceId: Int, size: Size?): Bitmap {
    // A BitmapDrawable skips the canvas path below: the non-local return hands back its bitmap,
    // scaled if needed.
    val drawable = globalApplicationContext.getDrawable(resourceId)?.let {
        if (it is BitmapDrawable) {
            return scale(it.bitmap, size)
        } else {
            it
        }
    } ?: throw RuntimeException("Failed to load bitmap resource: '$resourceId'")

    // mutate keeps the setBounds call below from altering state shared with other copies of this
    // drawable.
    drawable.mutate()
    // An explicit size wins over the drawable's intrinsic size, so the drawable is stretched to
    // fill it.
    val bitmap = Bitmap.createBitmap(
        size?.width ?: drawable.intrinsicWidth,
        size?.height ?: drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)

    return bitmap
}

private fun Bitmap.toImageData(): ImageData {
    return ByteArrayOutputStream().let {
        // PNG is lossless, so the quality value of 100 has no effect, and the stored size is the
        // bitmap's pixel size.
        this.compress(Bitmap.CompressFormat.PNG, 100, it)
        ImageData(ScreenSize(this.width, this.height), ImageFormat.PNG, it.toByteArray())
    }
}

/**
 * The loader lambda is invoked only inside load(), not when the Image is built.
 */
fun imageFromBitmap(context: Context, loader: () -> Bitmap): Image {
    return createImage(context, object : ImageLoader {
        override fun load(): ImageData {
            return loader().toImageData()
        }
    })
}

fun imageFromSvg(context: Context, data: ByteArray): Image {
    return createImage(context, object : ImageLoader {
        override fun load(): ImageData {
            return ImageData(ScreenSize(), ImageFormat.SVG, data)
        }
    })
}

fun imageFromSvg(context: Context, loader: () -> ByteArray): Image {
    return createImage(context, object : ImageLoader {
        override fun load(): ImageData {
            return ImageData(ScreenSize(), ImageFormat.SVG, loader())
        }
    })
}

fun imageFromLottieJSON(context: Context, data: ByteArray): Image {
    return createImage(context, object : ImageLoader {
        override fun load(): ImageData {
            return ImageData(ScreenSize(), ImageFormat.LOTTIE_JSON, data)
        }
    })
}

fun imageFromLottieJSON(context: Context, loader: () -> ByteArray): Image {
    return createImage(context, object : ImageLoader {
        override fun load(): ImageData {
            return ImageData(ScreenSize(), ImageFormat.LOTTIE_JSON, loader())
        }
    })
}

fun imageFromBitmap(context: Context, bitmap: Bitmap): Image {
    return imageFromBitmap(context) {
        bitmap
    }
}

fun imageFromAsset(context: Context, assetName: String, size: Size? = null): Image {
    // The extension match is case-sensitive and gives an empty string when there is no dot:
    // "pin.svg" goes to SVG, while "pin.SVG" or "pin" is decoded as a bitmap.
    return when (assetName.substringAfterLast('.', "")) {
        "svg" -> imageFromSvg(context) { loadFromAsset(assetName) }
        "json" -> imageFromLottieJSON(context) { loadFromAsset(assetName) }
        else -> imageFromBitmap(context) { loadBitmapFromAsset(assetName, size) }
    }
}

fun imageFromResource(context: Context, resourceId: Int, size: Size? = null): Image {
    val typedValue = TypedValue()
    // With resolveRefs true, typedValue.string holds the resource's file path. A null path falls
    // through to the bitmap branch.
    globalApplicationContext.resources.getValue(resourceId, typedValue, true)
    return when {
        typedValue.string?.takeLast(4) == ".svg" -> imageFromSvg(context) {
            globalApplicationContext.resources.openRawResource(resourceId).readBytes()
        }

        else -> when (typedValue.string?.takeLast(5)) {
            ".json" -> imageFromLottieJSON(context) {
                globalApplicationContext.resources.openRawResource(
                    resourceId
                ).readBytes()
            }

            else -> imageFromBitmap(context) { loadBitmapFromResource(resourceId, size) }
        }
    }
}

/**
 * Each load draws block onto a new transparent ARGB_8888 bitmap of the given size.
 */
fun imageFromCanvas(context: Context, size: Size, block: Canvas.() -> Unit) = imageFromBitmap(context) {
    Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888).apply {
        Canvas(this).apply(block)
    }
}

fun ImageData.toBitmap(): Bitmap {
    require(format == ImageFormat.RGBA_8888) {
        "image.format must be ImageFormat.RGBA_8888"
    }
    return Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888).apply {
        // data is read as 4 bytes per pixel in R, G, B, A order and packed into ARGB ints. The
        // mask stops sign extension: bytes 0x10, 0x20, 0x30, 0xFF become 0xFF102030.
        val intData: IntArray = IntArray(size.height * size.width) { index ->
            val argbStep = index * 4
            val r = data[argbStep + 0].toInt() and 0xff
            val g = data[argbStep + 1].toInt() and 0xff
            val b = data[argbStep + 2].toInt() and 0xff
            val a = data[argbStep + 3].toInt() and 0xff
            (a shl 24) or (r shl 16) or (g shl 8) or b
        }
        setPixels(intData, 0, size.width, 0, 0, size.width, size.height)
    }
}
