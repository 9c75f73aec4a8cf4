/*
 * Robolectric jobs that drive the dealer, FAQ and support, stories, driving scoring, other
 * services and PDF document screens through AccountJobBase. Each case launches an activity, taps a
 * view and takes the intent the tap started with nextStarted. Where the job goes on, it launches
 * that intent as the next screen. Results are checked on the screen or in the requests
 * ServerStandIn recorded. Data a case needs, such as an offer, a story or a second car, is put on
 * the server before the menu opens. rows() lays a RecyclerView out at a fixed size so its rows
 * exist as child views that can be tapped.
 */
package ru.priridex.key.jobs.account

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.RadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import ru.priridex.key.R
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.ui.menu.dealer.DealerActivity
import ru.priridex.key.ui.menu.dealer.map.DealerMapActivity
import ru.priridex.key.ui.menu.dealer.offer.DealerOfferActivity
import ru.priridex.key.ui.menu.faq.faq_category.FaqActivity
import ru.priridex.key.ui.menu.faq.support.SupportActivity
import ru.priridex.key.ui.menu.histories.story.StoryActivity
import ru.priridex.key.ui.menu.popularquestions.PopularQuestionsActivity
import ru.priridex.key.ui.menu.scoring.ScoringActivity
import ru.priridex.key.ui.menu.scoring.calendar.CalendarStatisticsActivity
import ru.priridex.key.ui.menu.services.OtherServicesActivity
import ru.priridex.key.ui.menu.services.tempguard.TempguardActivity
import ru.priridex.key.ui.pdfviewer.PdfViewerActivity
import android.app.Activity

/** Jobs of the dealer, help, stories, scoring, other services and documents screens. */
@RunWith(RobolectricTestRunner::class)
class ServicesJobsTest : AccountJobBase() {

    /** The shown list's rows (laid out tall enough for all). */
    private fun rows(root: View, list: Int): List<View> {
        // Collects matching lists depth-first, root first. Only shown views count, so a list with
        // the same id on a hidden page is skipped.
        val found = mutableListOf<RecyclerView>()
        fun walk(v: View) {
            // The cast throws if a shown view with this id is not a RecyclerView.
            if (v.id == list && v.isShown) found += v as RecyclerView
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        // first() throws NoSuchElementException when no shown list has the id, which fails the
        // test.
        val rv = found.first()
        // Exactly 1080 by 5000 pixels. The RecyclerView creates child views only for rows that
        // fit, so only rows within this height are returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        // Layout after measure attaches and places the children that getChildAt reads.
        rv.layout(0, 0, 1080, 5000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    @Test
    fun dealerContactsOffersAndMap() {
        // Added before openMenu so that the menu's load already includes this offer.
        val offer = server.addOffer(ServerStandIn.VIN, "Шиномонтаж", "Скидка 20% на шиномонтаж")
        val menu = openMenu()
        // the car page's menu: the dealer's row counts the offer not yet seen
        val row = rows(menu.window.decorView, R.id.rv_menu)
            .first { it.findViewById<TextView>(R.id.menu_title).text.toString() == app.getString(R.string.my_dealer) }
        // The badge reads 1: the one offer just added, not opened yet.
        assertEquals("1", row.findViewById<TextView>(R.id.menu_badge).text.toString())
        row.performClick()
        // nextStarted gives the intent started by the row's tap; its component names the screen
        // that would open.
        val opened = nextStarted(menu)!!
        assertEquals(DealerActivity::class.java.name, opened.component?.className)
        val dealer = launch(DealerActivity::class.java, opened).get()
        assertEquals("Stand-in dealer", dealer.findViewById<TextView>(R.id.tv_dealer_name).text.toString())
        // the offer, opened from the dealer's list, is seen
        rows(dealer.window.decorView, R.id.recyclerView).single().findViewById<View>(R.id.root_layout).performClick()
        val offerScreen = nextStarted(dealer)!!
        assertEquals(DealerOfferActivity::class.java.name, offerScreen.component?.className)
        launch(DealerOfferActivity::class.java, offerScreen)
        // Launching the offer screen is enough for the server to record the offer as seen.
        assertTrue(server.offerSeen(offer))
        // The map link must start DealerMapActivity, which is then launched from that intent.
        dealer.findViewById<android.view.View>(R.id.tv_dealer_map).performClick()
        val map = nextStarted(dealer)!!
        assertEquals(DealerMapActivity::class.java.name, map.component?.className)
        launch(DealerMapActivity::class.java, map)
    }

    @Test
    fun faqPopularQuestionsAndQuestionToSupport() {
        // FaqActivity only has to launch; the popular questions screen is launched separately, not
        // through it.
        launch(FaqActivity::class.java)
        val popular = launch(PopularQuestionsActivity::class.java).get()
        // each question shows a word; the first opens its help document
        val card = popular.findViewById<android.view.View>(R.id.cv_how_unlock_car)
        // A height above zero shows the card was laid out and not collapsed.
        assertTrue(card.height > 0)
        card.performClick()
        // nextStarted is read right after each tap, so each assertion sees only the screen started
        // by that tap.
        assertEquals(PdfViewerActivity::class.java.name, nextStarted(popular)?.component?.className)
        popular.findViewById<android.view.View>(R.id.tv_no_answer).performClick()
        assertEquals(SupportActivity::class.java.name, nextStarted(popular)?.component?.className)

        // Launched afresh, not from the intent started by the no-answer tap.
        val support = launch(SupportActivity::class.java).get()
        support.findViewById<EditText>(R.id.email_input).setText("me@mail.test")
        support.findViewById<EditText>(R.id.question_input).setText("Как подключить охрану?")
        settle()
        support.findViewById<android.view.View>(R.id.send_btn).performClick()
        settle()
        // Both the request recorded on the server and the shown sent panel are required.
        assertTrue(requested("demo/help/sendQuestion"))
        assertEquals(android.view.View.VISIBLE, support.findViewById<android.view.View>(R.id.cl_question_sent).visibility)
    }

    @Test
    fun storiesRunToTheEnd() {
        // one story in the car list's stories, tapped
        server.addStory("Стенд", "Новое в приложении", "https://example.com/story")
        val menu = openMenu()
        rows(menu.window.decorView, R.id.recycler_view).single().findViewById<View>(R.id.cl_main).performClick()
        val opened = nextStarted(menu)!!
        assertEquals(StoryActivity::class.java.name, opened.component?.className)
        val story = launch(StoryActivity::class.java, opened).get()
        settle(70)
        // After settling, the story screen must have finished by itself, having run to its end.
        assertTrue(story.isFinishing)
    }

    @Test
    fun storiesGoOnAfterTheScreenComesBack() {
        server.addStory("Пауза", "Истории идут дальше", "https://example.com/pause")
        val menu = openMenu()
        rows(menu.window.decorView, R.id.recycler_view)
            .first { it.findViewById<TextView>(R.id.tv_title).text.toString() == "Пауза" }
            .findViewById<View>(R.id.cl_main).performClick()
        // The controller is kept, not only the activity, so the screen can be paused and resumed.
        val story = launch(StoryActivity::class.java, nextStarted(menu)!!)
        // the screen goes to the background for a moment and comes back: the stories run on to the end
        story.pause().resume()
        settle(140)
        assertTrue(story.get().isFinishing)
        server.clearStories() // the class's other story case expects its own story alone
    }

    @Test
    fun drivingScoringForAPeriod() {
        val scoring = launch(ScoringActivity::class.java).get()
        // Opening the screen asks for the all-time statistic without any tap.
        assertTrue(requested("scoring/getUnitStatistic"))
        scoring.findViewById<RadioButton>(R.id.rb_period).performClick()
        // The period button opens CalendarStatisticsActivity; this intent is what receiveResult
        // answers below.
        val pick = nextStarted(scoring)!!
        assertEquals(CalendarStatisticsActivity::class.java.name, pick.component?.className)
        // Delivers RESULT_OK with a range from seven days ago to today as LocalDate extras, in the
        // form the calendar screen returns.
        org.robolectric.Shadows.shadowOf(scoring).receiveResult(pick, Activity.RESULT_OK, Intent()
            .putExtra(CalendarStatisticsActivity.EXTRA_START_DATE, LocalDate.now().minusDays(7))
            .putExtra(CalendarStatisticsActivity.EXTRA_END_DATE, LocalDate.now()))
        settle()
        assertTrue(requested("getUnitStatisticForPeriod"))
    }

    @Test
    fun scoringOfTheOnlyCarReloadsForEachPeriodChoice() {
        // Counts requests whose path, with the query removed, ends with the name. For example,
        // ".../getUnitStatisticForPeriod?from=x" becomes ".../getUnitStatisticForPeriod", which
        // matches "getUnitStatisticForPeriod" but not "getUnitStatistic", so the two counts stay
        // apart.
        fun asked(path: String) = server.requests().count { it.path?.substringBefore('?')?.endsWith(path) == true }
        val scoring = launch(ScoringActivity::class.java).get()
        // Counted before the pick, so requests made at launch do not count toward the one extra
        // checked later.
        val period = asked("getUnitStatisticForPeriod")
        // a period picked in the calendar: the only car's stats for it are asked
        scoring.findViewById<RadioButton>(R.id.rb_period).performClick()
        org.robolectric.Shadows.shadowOf(scoring).receiveResult(nextStarted(scoring)!!, Activity.RESULT_OK, Intent()
            .putExtra(CalendarStatisticsActivity.EXTRA_START_DATE, LocalDate.now().minusDays(7))
            .putExtra(CalendarStatisticsActivity.EXTRA_END_DATE, LocalDate.now()))
        settle()
        // Exactly one more request: one period request for the one car.
        assertEquals(period + 1, asked("getUnitStatisticForPeriod"))
        // back to all time: the only car's stats for all time are asked again
        val allTime = asked("getUnitStatistic")
        scoring.findViewById<RadioButton>(R.id.rb_alltime).performClick()
        settle()
        // Switching back to all time must ask for the all-time statistic exactly once more.
        assertEquals(allTime + 1, asked("getUnitStatistic"))
    }

    @Test
    fun scoringOfTheFirstOfTwoCarsForAPeriod() {
        fun asked(path: String) = server.requests().count { it.path?.substringBefore('?')?.endsWith(path) == true }
        server.addCar("XUUSTAND000000003") // a second car; the menu loads both
        openMenu()
        // Launched after openMenu has loaded both cars.
        val scoring = launch(ScoringActivity::class.java).get()
        val period = asked("getUnitStatisticForPeriod")
        // the first car stays chosen: a period picked in the calendar asks its stats only
        scoring.findViewById<RadioButton>(R.id.rb_period).performClick()
        org.robolectric.Shadows.shadowOf(scoring).receiveResult(nextStarted(scoring)!!, Activity.RESULT_OK, Intent()
            .putExtra(CalendarStatisticsActivity.EXTRA_START_DATE, LocalDate.now().minusDays(7))
            .putExtra(CalendarStatisticsActivity.EXTRA_END_DATE, LocalDate.now()))
        settle()
        // One more request, not two: only the chosen car's period is asked for, even with two cars
        // loaded.
        assertEquals(period + 1, asked("getUnitStatisticForPeriod"))
    }

    @Test
    fun servicesStayWhenTurned() {
        val services = launch(OtherServicesActivity::class.java)
        services.get().findViewById<View>(R.id.cl_service_tempguard).performClick()
        // The tempguard intent is taken before the recreation, so any intent found afterwards was
        // started by the recreated screen.
        val temp = nextStarted(services.get())!!
        // the services screen turned: it stays, nothing opens again
        services.recreate()
        settle()
        // Fails if recreating the screen started any activity again.
        assertEquals(null, nextStarted(services.get()))
        // The intent taken earlier now launches TempguardActivity, whose period-end field opens
        // the calendar.
        val guard = launch(TempguardActivity::class.java, temp)
        guard.get().findViewById<View>(R.id.et_period_end).performClick()
        assertEquals(CalendarStatisticsActivity::class.java.name, nextStarted(guard.get())?.component?.className)
        // the temporary guard screen turned: it stays
        guard.recreate()
        settle()
        // The calendar intent was already taken by the assertion above, so null here means the
        // recreation opened nothing.
        assertEquals(null, nextStarted(guard.get()))
    }

    @Test
    fun otherServicesAndTemporaryGuard() {
        val services = launch(OtherServicesActivity::class.java).get()
        services.findViewById<android.view.View>(R.id.cl_service_tempguard).performClick()
        val temp = nextStarted(services)!!
        // Tapping the temporary guard card must start TempguardActivity, which then launches from
        // that intent.
        assertEquals(TempguardActivity::class.java.name, temp.component?.className)
        launch(TempguardActivity::class.java, temp)
    }

    @Test
    fun legalAndHelpDocumentsOpen() {
        val host = launch(OtherServicesActivity::class.java).get()
        // Each PdfViewerActivity.Type is tried in turn. The intent from start is taken at once, so
        // each pass launches the screen for its own type.
        for (type in PdfViewerActivity.Type.values()) {
            PdfViewerActivity.start(host, type)
            val screen = launch(PdfViewerActivity::class.java, nextStarted(host)!!).get()
            // The viewer must still be open, not finishing, for every type.
            assertTrue(!screen.isFinishing)
        }
    }
}
