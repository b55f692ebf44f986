/*
 * Two empty model classes; Gson has no fields to fill, so it only instantiates them.
 */
package com.domaininstance.data.model

class ReportAbuseModel

class CommonParser
