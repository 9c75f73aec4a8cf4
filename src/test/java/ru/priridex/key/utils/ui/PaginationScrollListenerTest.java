/*
 * Calls PaginationScrollListener.onScrolled directly. A LinearLayoutManager subclass reports a
 * fixed window of rows, and a listener subclass counts loadMoreItems calls and exposes the loading
 * and last-page flags. The tests change the window's fields between calls to move the view.
 */
package ru.priridex.key.utils.ui;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.junit.Test;

/**
 * The paging rule of the event lists: the next page is asked for once the last row is on screen,
 * and never while a page loads, after the last page, or before the list is laid out.
 */
public class PaginationScrollListenerTest {

    /** A layout manager that reports a fixed window of rows. */
    private static class Window extends LinearLayoutManager {
        /**
         * first is the index of the top row on screen, visible is how many rows are shown, and
         * total is the number of rows in the adapter. Tests change them between scrolls.
         */
        int first;
        int visible;
        int total;

        Window(int first, int visible, int total) {
            super(null);
            this.first = first;
            this.visible = visible;
            this.total = total;
        }

        @Override
        public int findFirstVisibleItemPosition() {
            return first;
        }

        @Override
        public int getChildCount() {
            return visible;
        }

        @Override
        public int getItemCount() {
            return total;
        }
    }

    private static class Listener extends PaginationScrollListener {
        int requests;
        boolean loading;
        boolean lastPage;

        Listener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        protected void loadMoreItems() {
            requests++;
        }

        @Override
        public boolean isLastPage() {
            return lastPage;
        }

        @Override
        public boolean isLoading() {
            return loading;
        }
    }

    @Test
    public void asksForTheNextPageOnlyWhenTheLastRowIsShown() {
        // Rows 0 to 3 of 8 are shown, so the last row is not reached and no page is asked for.
        Window window = new Window(0, 4, 8);
        Listener listener = new Listener(window);

        listener.onScrolled(null, 0, 10);
        assertEquals(0, listener.requests);

        // Rows 4 to 7 now show, so first plus visible equals total, and one request follows.
        window.first = 4;
        listener.onScrolled(null, 0, 10);
        assertEquals(1, listener.requests);
    }

    @Test
    public void asksForNothingWhileLoadingAfterTheLastPageOrBeforeLayout() {
        Window window = new Window(4, 4, 8);
        Listener listener = new Listener(window);

        listener.loading = true;
        // The window already shows the last row, so only the loading and last-page flags stop the
        // request here.
        listener.onScrolled(null, 0, 10);
        listener.loading = false;
        listener.lastPage = true;
        listener.onScrolled(null, 0, 10);
        assertEquals(0, listener.requests);

        listener.lastPage = false;
        // These values (first -1, visible 0, total 0) are what a layout manager reports before
        // layout. With dy 0 the listener must still ask for nothing.
        window.first = -1;
        window.visible = 0;
        window.total = 0;
        listener.onScrolled(null, 0, 0);
        assertEquals(0, listener.requests);
    }
}
