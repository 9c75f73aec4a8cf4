package ru.priridex.key.jobs.account

import android.content.Intent
import android.widget.EditText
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
import ru.priridex.key.ui.menu.faq.faq_category.FaqActivity
import ru.priridex.key.ui.menu.faq.support.SupportActivity
import ru.priridex.key.ui.menu.histories.story.StoryActivity
import ru.priridex.key.ui.menu.histories.story.adapter.StoryAVM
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

    @Test
    fun dealerContactsOffersAndMap() {
        val dealer = launch(DealerActivity::class.java,
            Intent(app, DealerActivity::class.java).putExtra("EXTRA_VIN", ServerStandIn.VIN)).get()
        assertTrue(requested("getDealerByVin"))
        assertTrue(requested("getDealerOffersList"))
        dealer.findViewById<android.view.View>(R.id.tv_dealer_map).performClick()
        val map = nextStarted(dealer)!!
        assertEquals(DealerMapActivity::class.java.name, map.component?.className)
        launch(DealerMapActivity::class.java, map)
    }

    @Test
    fun faqPopularQuestionsAndQuestionToSupport() {
        launch(FaqActivity::class.java)
        val popular = launch(PopularQuestionsActivity::class.java).get()
        // each question shows a word; the first opens its help document
        val card = popular.findViewById<android.view.View>(R.id.cv_how_unlock_car)
        assertTrue(card.height > 0)
        card.performClick()
        assertEquals(PdfViewerActivity::class.java.name, nextStarted(popular)?.component?.className)
        popular.findViewById<android.view.View>(R.id.tv_no_answer).performClick()
        assertEquals(SupportActivity::class.java.name, nextStarted(popular)?.component?.className)

        val support = launch(SupportActivity::class.java).get()
        support.findViewById<EditText>(R.id.email_input).setText("me@mail.test")
        support.findViewById<EditText>(R.id.question_input).setText("Как подключить охрану?")
        settle()
        support.findViewById<android.view.View>(R.id.send_btn).performClick()
        settle()
        assertTrue(requested("demo/help/sendQuestion"))
        assertEquals(android.view.View.VISIBLE, support.findViewById<android.view.View>(R.id.cl_question_sent).visibility)
    }

    @Test
    fun storiesRunToTheEnd() {
        // one story, as the menu hands its list of stories to the story screen
        val story = launch(StoryActivity::class.java, StoryActivity.getIntent(app,
            listOf(StoryAVM("1", "Стенд", 1, false)), 0)).get()
        settle(70)
        assertTrue(story.isFinishing)
    }

    @Test
    fun drivingScoringForAPeriod() {
        val scoring = launch(ScoringActivity::class.java).get()
        assertTrue(requested("scoring/getUnitStatistic"))
        scoring.findViewById<RadioButton>(R.id.rb_period).performClick()
        val pick = nextStarted(scoring)!!
        assertEquals(CalendarStatisticsActivity::class.java.name, pick.component?.className)
        org.robolectric.Shadows.shadowOf(scoring).receiveResult(pick, Activity.RESULT_OK, Intent()
            .putExtra(CalendarStatisticsActivity.EXTRA_START_DATE, LocalDate.now().minusDays(7))
            .putExtra(CalendarStatisticsActivity.EXTRA_END_DATE, LocalDate.now()))
        settle()
        assertTrue(requested("getUnitStatisticForPeriod"))
    }

    @Test
    fun otherServicesAndTemporaryGuard() {
        val services = launch(OtherServicesActivity::class.java).get()
        services.findViewById<android.view.View>(R.id.cl_service_tempguard).performClick()
        val temp = nextStarted(services)!!
        assertEquals(TempguardActivity::class.java.name, temp.component?.className)
        launch(TempguardActivity::class.java, temp)
    }

    @Test
    fun legalAndHelpDocumentsOpen() {
        val host = launch(OtherServicesActivity::class.java).get()
        for (type in PdfViewerActivity.Type.values()) {
            PdfViewerActivity.start(host, type)
            val screen = launch(PdfViewerActivity::class.java, nextStarted(host)!!).get()
            assertTrue(!screen.isFinishing)
        }
    }
}
