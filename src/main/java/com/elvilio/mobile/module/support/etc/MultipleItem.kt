/*
 * Pairs a payload with an integer item type for multi-type lists.
 */
package com.elvilio.mobile.module.support.etc

class MultipleItem<T> (val itemType: Int, val data: T)
