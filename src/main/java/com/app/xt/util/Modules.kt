package com.app.xt.util

import org.koin.core.module.Module
import org.koin.dsl.module

/** The Koin modules App starts with: the view models and the repositories and APIs they use. */
fun getAllModules(): List<Module> = listOf(viewModelModule, module(moduleDeclaration = reposModuleFactory))
