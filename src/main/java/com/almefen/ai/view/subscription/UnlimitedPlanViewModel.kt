package com.almefen.ai.view.subscription

import com.almefen.ai.view.base.BaseViewModel

class UnlimitedPlanViewModel : BaseViewModel() {}
