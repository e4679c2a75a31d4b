/*
 * Registers ListOfPrivavioViewModel with Koin, which resolves its two repositories by type.
 */
package com.alratia.screen_privavio_of_flow

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val privavioOfFlowModule = module {
    viewModel { ListOfPrivavioViewModel(get(), get()) }
}
