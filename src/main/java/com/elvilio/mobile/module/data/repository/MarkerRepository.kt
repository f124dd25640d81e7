/*
 * Serves fixed, in-memory lists of marker colors and equipment type keys as RxJava Singles, so
 * callers can use them like fetched data. Nothing is loaded from elsewhere or changed.
 */
package com.elvilio.mobile.module.data.repository

import io.reactivex.Single

class MarkerRepository {

    /**
     * Both the equipment and the landmark color getters return this list, in the order listed.
     */
    private val colors = listOf(
        "#ffe500", "#FFD700", "#FFC107", "#FF9800", "#CD853F", "#fd4d16", "#BC8F8F",
        "#ff0000", "#92506C", "#f93678", "#8B0000", "#9C27B0", "#795548", "#B39DDB",
        "#607D8B", "#EE82EE", "#7fffd4", "#FF00FF", "#00FFFF", "#6a5acd",
        "#4FC3F7", "#673AB7", "#00BCD4", "#000080", "#009688", "#0000FF",
        "#4CAF50", "#9cf644", "#006400", "#9E9D24"
    )

    private val types = listOf(
        "atv_motorcycle", "boat", "bulldozer", "bus", "car", "concrete_mixer", "dry_box",
        "dump_truck", "excavator", "flatbed", "forklift", "pickup", "reefer", "scooter",
        "suv", "tow_truck", "tractor", "trailer", "truck", "van", "electronics"
    )

    fun getEquipmentMarkerColors(): Single<List<String>> = Single.just(colors)

    fun getEquipmentTypes(): Single<List<String>> = Single.just(types)

    /**
     * Returns the same list instance as getEquipmentMarkerColors, so the two palettes always
     * match.
     */
    fun getLandmarkMarkerColors(): Single<List<String>> = Single.just(colors)
}
