/*
 * Singleton error produced when a request failed at the network layer.
 */
package com.cysalor.engage.core.domian

object NotDeliveredRequest: DomainException("Your request is can't be delivered because of IO issue", null)
