/*
 * Mutable holder of fio, phone and code, each optional and null by default.
 */
package ru.priridex.key.api.requests

class PinPhoneRequest(var fio: String? = null,
                      var phone: String? = null,
                      var code: String? = null)
