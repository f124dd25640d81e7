/*
 * Plain Exception subclass whose constructor passes its required message straight through.
 */
package com.elvilio.mobile.module.data.repository.exception

class NotFoundException(message: String) : Exception(message)
