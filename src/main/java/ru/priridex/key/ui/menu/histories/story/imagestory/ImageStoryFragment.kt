/*
 * Displays a single story page. newInstance stores a possibly null StoryAVM in the fragment
 * arguments. onViewCreated reads it back and passes its storyId to ImageStoryPresenter.init. The
 * ImageStoryView overrides write the title, description, button text and background image into the
 * layout, and give the action button either a web link or a phone number. Taps on the close icon
 * go to the host context, but only if it implements OnCloseStoryListener.
 */
package ru.priridex.key.ui.menu.histories.story.imagestory

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.priridex.key.R
import ru.priridex.key.databinding.FragmentImageStoryBinding
import ru.priridex.key.ui.base.BaseMvpFragment
import ru.priridex.key.ui.menu.dealer.DealerVM
import ru.priridex.key.ui.menu.histories.story.adapter.StoryAVM
import ru.priridex.key.utils.ImagesUtils

class ImageStoryFragment: BaseMvpFragment(), ImageStoryView {
    private var _binding: FragmentImageStoryBinding? = null
    /**
     * Reading this before onCreateView assigns _binding throws IllegalStateException. After the
     * first read, the cached instance is returned.
     */
    private val binding: FragmentImageStoryBinding by lazy { checkNotNull(_binding) }
    private var story: StoryAVM? = null

    @InjectPresenter
    @JvmField
    var presenter: ImageStoryPresenter? = null

    @ProvidePresenter
    fun providePresenter(): ImageStoryPresenter = daggerPresenter

    @Inject
    lateinit var daggerPresenter: ImageStoryPresenter

    @Inject
    lateinit var vm: DealerVM

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private var listener: OnCloseStoryListener? = null

    companion object {
        private const val KEY_STORY = "KEY_STORY"

        @JvmStatic
        fun newInstance(imageStory: StoryAVM?): ImageStoryFragment {
            return ImageStoryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_STORY, imageStory)
                }
            }
        }
    }

    /**
     * StoryActivity implements this and finishes itself when it is called.
     */
    interface OnCloseStoryListener {
        fun onCloseClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentImageStoryBinding.inflate(inflater)

        return binding.root
    }

    override fun setStoryTitle(title: String) {
        binding.tvTitle.text = title
    }
    /**
     * The description text goes into the tvHeader view.
     */
    override fun setStoryDescription(description: String) {
        binding.tvHeader.text = description
    }

    override fun setActionButtonText(text: String) {
        binding.btnAction.text = text
    }

    private fun setClickListeners(view: View) {
        // The close icon is found by id in the fragment's root view, so the layout must contain
        // iv_close.
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            listener?.onCloseClick()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? OnCloseStoryListener)?.let { listener = it }
    }

    override fun setActionButtonLink(link: String) {
        // The action button is made visible only here or in setActionButtonPhone. Each call
        // replaces the previous click handler.
        binding.btnAction.visibility = View.VISIBLE
        binding.btnAction.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("$link")
            // ACTION_VIEW lets the system choose an app for the parsed URI.
            startActivity(intent)
        }
    }

    override fun setActionButtonPhone(phone: String) {
        binding.btnAction.visibility = View.VISIBLE
        binding.btnAction.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // fromParts builds a tel: URI from the raw number. ACTION_DIAL opens the dialer with
            // the number filled in but does not place the call.
            intent.data = Uri.fromParts("tel", phone, null)
            startActivity(intent)
        }
    }

    override fun loadStoryImage(url: String) {
        // Image loading is delegated to ImagesUtils, which draws into the full-screen background
        // view.
        ImagesUtils.loadDealerOfferImage(binding.ivBackground, url)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners(view)
        arguments?.let {
            story = it.getParcelable(KEY_STORY)
            // A missing story argument gives storyId 0.
            presenter?.init(story?.storyId ?: 0)
            // Replaces the injected DealerVM with one from ViewModelProvider scoped to this
            // fragment.
            vm = ViewModelProvider(this, vmFactory).get(DealerVM::class.java)
        }
    }
}
