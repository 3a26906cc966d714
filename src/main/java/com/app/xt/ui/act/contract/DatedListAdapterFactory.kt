/*
 * Creates one DatedListAdapter on first access and reuses it afterwards.
 */
package com.app.xt.ui.act.contract

import app.adapter.DatedListAdapter

val mAdapter: DatedListAdapter by lazy { DatedListAdapter() }
