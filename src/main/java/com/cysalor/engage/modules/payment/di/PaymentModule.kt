/*
 * Dagger module that binds the PaymentRepository interface to PaymentRepositoryImpl, so injecting
 * the interface yields the @Inject-constructed implementation.
 */
package com.cysalor.engage.modules.payment.di

import com.cysalor.engage.modules.payment.data.PaymentRepositoryImpl
import com.cysalor.engage.modules.payment.domain.repository.PaymentRepository
import dagger.Binds
import dagger.Module

@Module
abstract class PaymentModule {

    @Binds
    internal abstract fun bindPaymentRepo(impl: PaymentRepositoryImpl): PaymentRepository

}
