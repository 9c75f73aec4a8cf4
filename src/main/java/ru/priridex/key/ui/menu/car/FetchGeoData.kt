package ru.priridex.key.ui.menu.car

import retrofit2.Response
import ru.priridex.key.api.dgis.DGisClient
import ru.priridex.key.api.dgis.DGisGeoData

// The leading query parameters keep their defaults; only the coordinates are passed
internal suspend fun fetchGeoData(lat: Double, lon: Double): Response<DGisGeoData>{
    // Not a CarVMNew extension; it calls the shared DGisClient instead of the view model's api.
    return DGisClient.api.getGeoDataReverse(lat = lat, lon = lon)
}
