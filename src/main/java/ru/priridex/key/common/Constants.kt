/*
 * Groups the app's shared string and number constants under nested interfaces that act only as
 * namespaces, so callers write names such as Constants.Intent.Actions.ACTION_ALERT. Intent actions
 * and extras are kept apart, as are photo and animation settings.
 */
package ru.priridex.key.common

interface Constants {

    /**
     * Keys for passing events between app components through Android intents.
     */
    interface Intent {

        interface Actions {
            companion object {
                /**
                 * Each action's value is its own name, not a package-qualified string, so two
                 * actions are equal only if their names match.
                 */
                const val ACTION_TOKEN_CHANGED = "ACTION_TOKEN_CHANGED"

                const val ACTION_SERVICE_MODE_SCHEDULE_CHANGED = "ACTION_SERVICE_MODE_SCHEDULE_CHANGED"
                const val ACTION_AUTO_START_SCHEDULE_CHANGED = "ACTION_AUTO_START_SCHEDULE_CHANGED"
                const val ACTION_COMMAND_LOG_CHANGED = "ACTION_COMMAND_LOG_CHANGED"
                const val ACTION_STATUS_CHANGED = "ACTION_STATUS_CHANGED"
                const val ACTION_ALERT = "ACTION_ALERT"
                const val ACTION_COMMAND_RESULT = "ACTION_COMMAND_RESULT"
                const val ACTION_NOTIFICATION = "ACTION_NOTIFICATION"
            }
        }

        /**
         * Extra keys pair with the actions above, e.g. EXTRA_RESULT with ACTION_COMMAND_RESULT.
         */
        interface Extras {
            companion object {
                const val EXTRA_EVENT = "EXTRA_EVENT"
                const val EXTRA_EVENT_KEY = "EXTRA_EVENT_KEY"
                const val EXTRA_RESULT = "EXTRA_RESULT"
                const val EXTRA_PUSH_TYPE = "EXTRA_PUSH_TYPE"
                const val EXTRA_TITLE = "EXTRA_TITLE"
                const val EXTRA_BODY = "EXTRA_BODY"
                const val EXTRA_UNIT_ID = "EXTRA_UNIT_ID"
            }
        }
    }

    interface Photo {
        /**
         * A plain Int, so it carries no unit of its own.
         */
        companion object {
            // Размер изоброжений
            const val SIZE = 500
        }
    }

    /**
     * String tags that choose whether a view only animates or then hides.
     */
    interface AnimationType {
        companion object {
            const val ANIMATE_VIEW = "ANIMATE_VIEW"
            const val ANIMATE_VIEW_THEN_HIDE = "ANIMATE_VIEW_THEN_HIDE"
        }
    }
}
