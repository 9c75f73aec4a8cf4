/*
 * Shows one dealer special offer on a screen opened by the companion intent builders, whose extras
 * carry the offer id, the dealer name and address, and a VIN. onCreate inflates the layout, fills
 * the dealer texts straight from the extras, asks DealerVM to read the offer, then starts the
 * presenter with the offer id. The presenter pushes the offer name, text, image, date and
 * action-button target back through the DealerOfferView callbacks below, and the action button
 * appears only once a link or phone target arrives.
 */
package ru.priridex.key.ui.menu.dealer.offer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.priridex.key.databinding.ActivityDealerOfferBinding
import ru.priridex.key.ui.base.BaseMvpActivity
import ru.priridex.key.ui.menu.dealer.DealerVM
import ru.priridex.key.utils.ImagesUtils
import ru.priridex.key.utils.IntentUtils
import ru.priridex.key.utils.ViewUtils

class DealerOfferActivity : BaseMvpActivity(), DealerOfferView {

    companion object {
        private const val EXTRA_OFFER_ID = "EXTRA_OFFER_ID"
        private const val EXTRA_DEALER_NAME = "EXTRA_DEALER_NAME"
        private const val EXTRA_DEALER_ADDRESS = "EXTRA_DEALER_ADDRESS"
        private const val VIN = "VIN"

        /**
         * Carries no extras, so onCreate falls back to offer id 0 and shows empty dealer name and
         * address.
         */
        fun getIntent(context: Context?) =
            Intent(context, DealerOfferActivity::class.java)

        fun getIntent(context: Context?, offerId: Int) =
            Intent(context, DealerOfferActivity::class.java).putExtra(EXTRA_OFFER_ID, offerId)

        /**
         * A null dealer name or address is stored as is and shown as empty text by onCreate.
         */
        fun getIntent(
            context: Context?,
            offerId: Int,
            dealerName: String?,
            dealerAddress: String?,
            vin: String?
        ) =
            Intent(context, DealerOfferActivity::class.java).putExtra(
                EXTRA_OFFER_ID,
                offerId
            ).putExtra(EXTRA_DEALER_NAME, dealerName).putExtra(EXTRA_DEALER_ADDRESS, dealerAddress)
                .putExtra(VIN, vin)
    }

    @Inject
    lateinit var vm: DealerVM

    /**
     * The Moxy binder fills this with the instance from providePresenter, so after binding it is
     * the Dagger-injected presenter.
     */
    @JvmField
    @InjectPresenter
    var presenter: DealerOfferPresenter? = null

    @JvmField
    @Inject
    var daggerPresenter: DealerOfferPresenter? = null

    private var _binding: ActivityDealerOfferBinding? = null
    /**
     * Only valid after onCreate assigns _binding; reading it earlier fails the null check.
     */
    private val binding by lazy { checkNotNull(_binding) }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @ProvidePresenter
    fun providePresenter() = daggerPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDealerOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come after inflation, because the listener is set through binding.
        setClickListeners()

        with(window) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.WHITE
        }

        // A missing offer id falls back to 0.
        val offerId = intent.getIntExtra(EXTRA_OFFER_ID, 0)
        val dealName = intent.getStringExtra(EXTRA_DEALER_NAME)
        val address = intent.getStringExtra(EXTRA_DEALER_ADDRESS)
        val vin = intent.getStringExtra(VIN).toString()

        // Replaces the injected vm with the activity-scoped instance from the factory, which is
        // kept across configuration changes.
        vm = ViewModelProvider(this, vmFactory).get(DealerVM::class.java)
        vm.readSpecialOffer(offerId, vin)

        binding.tvDealerName.text = dealName ?: ""
        binding.tvDealerAddress.text = address ?: ""

        presenter?.init(offerId)
    }

    private fun setClickListeners() {
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    override fun setOfferName(name: String) {
        binding.tvOfferName.text = name
    }

    override fun setOfferDescription(description: String) {
        binding.tvOfferDescription.text = description
    }

    override fun setActionButtonDescription(description: String) {
        binding.btnAction.text = description
    }

    /**
     * Each call shows the button and replaces its click listener, so when both this and
     * setActionButtonPhone are called, the later call decides what a tap does.
     */
    override fun setActionButtonLink(link: String) {
        binding.btnAction.visibility = View.VISIBLE
        binding.btnAction.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(link)
            })
        }
    }

    /**
     * Opens the dialer with the number filled in rather than placing the call.
     */
    override fun setActionButtonPhone(phone: String) {
        binding.btnAction.visibility = View.VISIBLE
        binding.btnAction.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL).apply {
                data = Uri.fromParts("tel", phone, null)
            })
        }
    }

    override fun setOfferImage(url: String) {
        ImagesUtils.loadDealerOfferImage(
            binding.ivBackground,
            url
        )
    }

    override fun setOfferDate(date: String) {
        binding.tvOfferDate.text = date
    }

    /**
     * The date, its divider and the duration label are hidden together so no empty row is left;
     * showOfferDate restores the same three views.
     */
    override fun hideOfferDate() {
        ViewUtils.gone(
            binding.tvOfferDate,
            binding.divider1,
            binding.tvActionDuration
        )
    }

    override fun showOfferDate() {
        ViewUtils.visible(
            binding.tvOfferDate,
            binding.divider1,
            binding.tvActionDuration
        )
    }

    override fun openPhoneScreen(phone: String) {
        startActivity(IntentUtils.makeCallIntent(phone))
    }
}
