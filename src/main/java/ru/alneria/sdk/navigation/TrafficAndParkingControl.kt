/*
 * Combines a parking toggle and a traffic button into one map control. The traffic button only
 * forwards its clicks to the nested TrafficControl, which handles the traffic logic. While
 * attached, the parking button both shows and toggles the map's parking state. Detaching resets
 * the button and closes the attribute subscription, so calls should alternate attach and detach.
 */
package ru.alneria.sdk.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ru.alneria.sdk.R
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapControl

/**
 * Представление, содержащее кнопки пробок и парковок.
 */
public class TrafficAndParkingControl @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : MapControl(context, attrs, defStyle) {
    private val closeables: MutableList<AutoCloseable> = mutableListOf()

    private val parkingButton: View

    init {
        inflate(context, R.layout.dgis_navigator_traffic_and_parking_control, this)
        // Clips the inflated root so its children draw inside its outline.
        getChildAt(0).clipToOutline = true

        parkingButton = findViewById(R.id.dgisNavigatorParkingButton)

        val trafficControl: TrafficControl = findViewById(R.id.dgisNavigatorTrafficControl)
        val trafficButton: View = findViewById(R.id.dgisNavigatorTrafficButton)

        trafficButton.setOnClickListener {
            trafficControl.performClick()
        }
    }

    override fun attachToMap(map: Map) {
        // Sets the initial state here, because the subscription below only reports later changes.
        parkingButton.isActivated = map.isParkingOn

        // Attribute changes come as a list of names. Only a change that includes parkingOn
        // refreshes the button. The connection is kept so that detachFromMap can close it.
        map.attributes.changed.connect { attributes: List<String> ->
            if (attributes.contains("parkingOn")) {
                parkingButton.isActivated = map.isParkingOn
            }
        }.let { closeables.add(it) }

        parkingButton.setOnClickListener {
            // The button's look is not set here; it updates when the parkingOn change comes back
            // through the subscription above.
            map.isParkingOn = !map.isParkingOn
        }
    }

    override fun detachFromMap(map: Map) {
        parkingButton.isActivated = false
        parkingButton.setOnClickListener(null)
        closeables.forEach {
            it.close()
        }
        closeables.clear()
    }
}
