package ru.alneria.sdk.map

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.alneria.sdk.Logger
import ru.alneria.sdk.R

/**
 * View of dGis copyrights.
 */
class DGisCopyrightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Whether to hide dGis logo.
     */
    var hideDgisLogo: Boolean = false
        set(hideDgisLogo) {
            field = hideDgisLogo
            // Version visibility depends on the logo flag, so both views are refreshed.
            updateApiVersionView()
            updateDgisLogo()
        }

    /**
     * Whether to show api version.
     */
    var showApiVersionInCopyrightView: Boolean = false
        set(showApiVersionInCopyrightView) {
            field = showApiVersionInCopyrightView
            updateApiVersionView()
        }

    /**
     * Whether view is interactive (like web link).
     */
    var interactive: Boolean = true

    /**
     * Function to open URI.
     */
    var uriOpener: (String) -> Unit = { uri ->
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        ContextCompat.startActivity(context, intent, null)
    }

    /**
     * Product type.
     */
    var productType: ProductType = ProductType.DGIS
        set(productType) {
            field = productType
            updateDgisLogo()
        }

    private lateinit var apiVersion: TextView
    private lateinit var logo: ImageView

    init {
        inflate(context, R.layout.dgis_copyright_layout, this)

        apiVersion = findViewById(R.id.tvApi)
        logo = findViewById(R.id.ivLogo)

        apiVersion.setOnClickListener { onLogoClicked() }
        logo.setOnClickListener { onLogoClicked() }

        // Wraps its content so the host can place the view itself.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    private fun updateApiVersionView() {

        // The version label appears only when the logo is shown too, so hiding the logo also hides
        // it.
        if (!hideDgisLogo && showApiVersionInCopyrightView) {
            apiVersion.visibility = View.VISIBLE
            apiVersion.text = "API v12.1.0"
        } else {
            apiVersion.visibility = View.GONE
        }
    }

    private fun updateDgisLogo() {
        logo.visibility = if (hideDgisLogo) View.GONE else View.VISIBLE
        // Every product type other than DGIS falls back to the second drawable.
        logo.setImageResource(
            if (productType === ProductType.DGIS) R.drawable.dgis_ic_2gis else R.drawable.dgis_ic_urbi
        )
    }

    private fun getApiUri(): String {
        return if (productType === ProductType.DGIS) "https://dev.mapvendor.example" else "https://partner.example"
    }

    private fun onLogoClicked() {
        if (!interactive) {
            return
        }

        // Opening failures, such as no activity able to handle the intent, are logged instead of
        // escaping the tap handler.
        try {
            uriOpener(getApiUri())
        } catch (e: Exception) {
            Logger.i("Failed to open URI: $e")
        }
    }
}
