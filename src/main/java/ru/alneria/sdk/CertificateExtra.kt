/*
 * Builds the default certificate list: a SystemCertificate followed by a certificate loaded from a
 * bundled asset file.
 */
package ru.alneria.sdk

import ru.alneria.sdk.platform.Certificate
import ru.alneria.sdk.platform.CertificateFromAsset
import ru.alneria.sdk.platform.SystemCertificate

internal fun Certificate.Companion.getDefault(
    ): List<Certificate> = listOf(
    Certificate(SystemCertificate()),
    Certificate(CertificateFromAsset("ru.alneria.sdk/cert-ru.pem")),
)
