/*
 * Supplies the landmark color choices as hex strings, which ColorsAdapter parses with
 * Color.parseColor.
 */
package com.elvilio.mobile.module.landmark.edit.marker

/**
 * Matches an entry of LANDMARK_COLORS exactly, so ColorsAdapter.select can find it, since indexOf
 * compares case-sensitively.
 */
val DEFAULT_LANDMARK_COLOR = "#ff0000"

val LANDMARK_COLORS = listOf(
    "#ffe500",
    "#FFD700",
    "#FFC107",
    "#FF9800",
    "#CD853F",
    "#fd4d16",
    "#BC8F8F",
    "#ff0000",
    "#92506C",
    "#f93678",
    "#8B0000",
    "#9C27B0",
    "#795548",
    "#B39DDB",
    "#607D8B",
    "#EE82EE",
    "#7fffd4",
    "#FF00FF",
    "#00FFFF",
    "#6a5acd",
    "#4FC3F7",
    "#673AB7",
    "#00BCD4",
    "#000080",
    "#009688",
    "#0000FF",
    "#4CAF50",
    "#9cf644",
    "#006400",
    "#9E9D24"
)
