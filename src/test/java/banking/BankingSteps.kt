package banking

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import harness.AppHarness
import kh.com.sathapana.referral.MainActivity
import kh.com.sathapana.referral.R

/** Steps the banking-service tests share: open a service from home, fill fields, pick a branch. */
object BankingSteps {
    /** The list row (RecyclerView child) that shows the text. */
    fun row(root: View, text: String): View {
        var v: View = AppHarness.find(root) { it is TextView && it.text.toString() == text && it.isShown }
            ?: error("no row shows \"$text\" in ${AppHarness.texts(root)}")
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The edit text inside a custom input view (taps on read-only fields land there). */
    fun edit(view: View): View = AppHarness.find(view) { it is EditText }!!

    fun screenOf(main: MainActivity, destination: Int): View {
        AppHarness.waitUntil(main.resources.getResourceEntryName(destination)) { AppHarness.destination(main) == destination }
        AppHarness.idle()
        return AppHarness.screen(main)
    }

    /** Signs in and opens the banking service with the given title from the home screen. */
    fun openService(title: String, first: Int): Pair<MainActivity, View> {
        val main = AppHarness.launch()
        AppHarness.signIn(main)
        AppHarness.click(row(AppHarness.screen(main), "Request Banking Service"))
        AppHarness.click(row(screenOf(main, R.id.requestBankingServiceFragment), title))
        return main to screenOf(main, first)
    }

    /** Opens the map from a branch field, searches the branches and confirms the one named. */
    fun pickBranch(main: MainActivity, field: View, query: String, branch: String, back: Int): View {
        AppHarness.click(edit(field))
        AppHarness.click(screenOf(main, R.id.mapFragment).findViewById(R.id.edtSearch))
        val search = screenOf(main, R.id.mapSearchFragment)
        AppHarness.type(search.findViewById(R.id.edtSearch), query)
        AppHarness.click(search.findViewById(R.id.searchBtn))
        AppHarness.waitUntil("the search results") { AppHarness.texts(search).contains(branch) }
        AppHarness.click(row(search, branch))
        AppHarness.click(screenOf(main, R.id.mapFragment).findViewById(R.id.btnConfirm))
        return screenOf(main, back)
    }

    /** Taps a field that opens an option dialog and picks the option shown with the text. */
    fun choose(main: MainActivity, field: View, option: String) {
        AppHarness.click(edit(field))
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last { it.isAdded }
        AppHarness.click(row(dialog.requireDialog().window!!.decorView, option))
    }

    /** Taps Confirm (the right button of the screen's two-option bar). */
    fun confirm(screen: View) {
        AppHarness.click(screen.findViewById(R.id.btnRight))
    }
}
