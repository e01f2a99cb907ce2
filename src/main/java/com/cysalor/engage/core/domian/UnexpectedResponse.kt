/*
 * Singleton fallback error for unmapped HTTP codes and any other failure.
 */
package com.cysalor.engage.core.domian

object UnexpectedResponse: DomainException("Got unexpected response for the request", null)
