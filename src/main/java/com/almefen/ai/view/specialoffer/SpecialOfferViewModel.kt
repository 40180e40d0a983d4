/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.almefen.ai.view.specialoffer

import com.almefen.ai.view.base.BaseViewModel

class SpecialOfferViewModel : BaseViewModel()
