/*
 * Hands out ViewModels scoped to one fragment or activity, each filled with dependencies from the
 * application's shared component. Either constructor captures the app-wide AppComponent and a
 * ViewModelProvider for the given owner. Each getter then fetches the owner's instance of one
 * ViewModel class and runs a freshly built ViewModeComponent injection on it before returning it.
 * Because the provider hands back the same instance on repeated calls for one owner, injection
 * runs again on that instance each time.
 */
package com.obredex.di.viewmode

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.obredex.app.book.index.shop.di.ShopViewMode
import com.obredex.app.person.activitys.PromoteVm
import com.obredex.application.ObreDexApplication
import com.obredex.di.component.AppComponent
import com.obredex.di.component.DaggerViewModeComponent

class ViewModeProvider {

    private val baseComponent: AppComponent
    /**
     * Bound to the owner given to the constructor, so ViewModels it returns survive that owner's
     * configuration changes and are cleared with it.
     */
    private var providers: ViewModelProvider

    constructor(fragment: Fragment) {
        this.baseComponent = ObreDexApplication.getInstance().baseComponent
        providers = ViewModelProviders.of(fragment)
    }

    constructor(activity: FragmentActivity) {
        this.baseComponent = ObreDexApplication.getInstance().baseComponent
        providers = ViewModelProviders.of(activity)
    }


    fun getInvoiceViewMode(): InvoiceViewMode {
        // Reuses the owner's existing InvoiceViewMode if there is one, otherwise creates it
        // through the default factory.
        val fragmentViewMode = providers.get(InvoiceViewMode::class.java)
        // A new component is built on every call; it only draws on baseComponent's bindings to
        // fill the ViewModel's injected members.
        DaggerViewModeComponent.builder()
                .baseComponent(baseComponent)
                .build().injectInvoiceViewMode(fragmentViewMode)
        return fragmentViewMode
    }

    fun getMineViewMode():MineViewMode{
        val fragmentViewMode = providers.get(MineViewMode::class.java)
        DaggerViewModeComponent.builder()
                .baseComponent(baseComponent)
                .build().injectMineViewMode(fragmentViewMode)
        return fragmentViewMode
    }

    fun getPromoteVm():PromoteVm{
        val fragmentViewMode = providers.get(PromoteVm::class.java)
        DaggerViewModeComponent.builder()
                .baseComponent(baseComponent)
                .build().injectPromoteVm(fragmentViewMode)
        return fragmentViewMode
    }

    fun getShopViewMode():ShopViewMode{
        val fragmentViewMode = providers.get(ShopViewMode::class.java)
        DaggerViewModeComponent.builder()
                .baseComponent(baseComponent)
                .build().injectShopViewMode(fragmentViewMode)
        return fragmentViewMode
    }


}
