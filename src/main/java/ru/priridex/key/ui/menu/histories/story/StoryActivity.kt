/*
 * Shows a full-screen sequence of stories. It reads a StoryAVM list and a start position from the
 * intent, pages through them with StoriesPagerAdapter, and links a segmented progress bar to that
 * pager. Selected pages are reported to the presenter through setCurrentPos. The progress bar's
 * onFinished callback and a fragment's close icon both end the activity. The bar is paused in
 * onPause and started again in onResume.
 */
package ru.priridex.key.ui.menu.histories.story

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import moxy.presenter.ProvidePresenter
import ru.priridex.key.data.AppRepository
import ru.priridex.key.data.Session
import ru.priridex.key.databinding.ActivityStoryBinding
import ru.priridex.key.ui.base.BaseMvpActivity
import ru.priridex.key.ui.menu.dealer.DealerVM
import ru.priridex.key.ui.menu.histories.page_indicator_view.SegmentedProgressBarListener
import ru.priridex.key.ui.menu.histories.pager.StoriesPagerAdapter
import ru.priridex.key.ui.menu.histories.story.adapter.StoryAVM
import ru.priridex.key.ui.menu.histories.story.imagestory.ImageStoryFragment

class StoryActivity : BaseMvpActivity(), ImageStoryFragment.OnCloseStoryListener {

    private var _binding: ActivityStoryBinding? = null
    /**
     * Lazy caches the first value, so reading this before onCreate assigns _binding throws
     * IllegalStateException from checkNotNull.
     */
    private val binding: ActivityStoryBinding by lazy { checkNotNull(_binding) }

    private var playFlag = false
    private var adapter: StoriesPagerAdapter? = null

    @Inject
    @JvmField
    var presenter: StoryPresenter? = null

    @ProvidePresenter
    fun providePresenter(): StoryPresenter = daggerPresenter

    @Inject
    lateinit var daggerPresenter: StoryPresenter

    @Inject
    lateinit var repository: AppRepository

    @Inject
    lateinit var vm: DealerVM

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    companion object {
        private const val EXTRA_POSITION = "EXTRA_POSITION"
        private const val EXTRA_STORIES = "EXTRA_STORIES"


        private const val KEY_RESOURCES = "KEY_RESOURCES"
        private const val KEY_ACTIONS = "KEY_ACTIONS"
        private const val KEY_NUMBER = "KEY_NUMBER"
        fun getIntent(context: Context) = Intent(context, StoryActivity::class.java)
        /**
         * The list is copied into an ArrayList because the intent extra API takes that type.
         * onCreate reads these extras back under the same two keys.
         */
        fun getIntent(context: Context, stories: List<StoryAVM>, startPos: Int) = getIntent(context)
            .putParcelableArrayListExtra(EXTRA_STORIES, ArrayList(stories))
            .putExtra(EXTRA_POSITION, startPos)
        fun getIntent(
            context: Context,
            resources: List<Int>,
            actions: List<String>,
            number: Int,
        ) = getIntent(context)
            .putIntegerArrayListExtra(KEY_RESOURCES, ArrayList(resources))
            .putStringArrayListExtra(KEY_ACTIONS, ArrayList(actions))
            .putExtra(KEY_NUMBER, number)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityStoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        vm = ViewModelProvider(this, vmFactory).get(DealerVM::class.java)

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // A missing extra gives an empty list, so the pager has no pages and the progress bar gets
        // zero segments.
        val stories = intent.getParcelableArrayListExtra<StoryAVM>(EXTRA_STORIES) ?: arrayListOf()


        val sortedStories = stories.sortedBy { it.storyId }.sortedBy { it.isSeen }
        // Defaults to 0 when the intent has no position. The same value is handed unchanged to the
        // pager, the presenter and the progress bar.
        val position = intent.getIntExtra(EXTRA_POSITION, 0)
        adapter = if (Session.isDemo()) {
            StoriesPagerAdapter(supportFragmentManager, stories)
        } else {
            StoriesPagerAdapter(supportFragmentManager, stories)
        }
        binding.vpStory.adapter = adapter
        binding.vpStory.setCurrentItem(position)
        // Each page selection, whether from a swipe or from the progress bar, is forwarded to the
        // presenter. The safe call skips this when no presenter was injected.
        binding.vpStory.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                presenter?.setCurrentPos(position)
            }
        })
        // The presenter receives the unsorted list from the intent together with the start index.
        presenter?.init(stories, position)
        binding.vpStory.adapter = StoriesPagerAdapter(supportFragmentManager, stories)

        // The progress bar is bound to the pager before its segment count is set and before it is
        // started.
        binding.spb.setViewPager(binding.vpStory)

        // One segment per story. For 4 stories the bar shows 4 segments.
        binding.spb.setSegmentCount(stories.size)
        binding.spb.setListener(object : SegmentedProgressBarListener {
            override fun onFinished() {
                finish()
            }

            override fun onPage(oldPageIndex: Int, newPageIndex: Int) {
            }
        })
        // Starts the progress and then moves it to the page the pager was opened on.
        binding.spb.start()
        binding.spb.setPosition(position)
    }

    override fun onPause() {
        super.onPause()
        binding.spb.pause()
        // Cleared on every pause.
        playFlag = false
    }

    override fun onResume() {
        super.onResume()
        // Goes on from where onPause stopped the progress.
        binding.spb.start()
    }

    /**
     * Called by ImageStoryFragment's close icon through OnCloseStoryListener.
     */
    override fun onCloseClick() {
        finish()
    }
}
