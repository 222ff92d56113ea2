/*
 * Checks the architecture helpers under Robolectric, with LibApplication as the app: KV-backed
 * properties on a KVOwner, lazy provider creation in ProviderManager, Stats proxies that turn
 * interface calls into plugin events, and activity argument delegates together with ActivityStack
 * and toActivity. The tests work on shared singletons such as ProviderManager and
 * Stats.getInstance(). A test that takes something away from them puts it back, as the provider
 * test does with the application.
 */
package com.calvirix.architecture

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.calvirix.architecture.base.LibApplication
import com.calvirix.architecture.extens.intArg
import com.calvirix.architecture.extens.stringArg
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.provider.ModuleProvider
import com.calvirix.architecture.provider.ProviderManager
import com.calvirix.architecture.provider.center.kv.KVBeanProperty
import com.calvirix.architecture.provider.center.kv.KVOwner
import com.calvirix.architecture.provider.center.kv.kvBoolean
import com.calvirix.architecture.provider.center.kv.kvString
import com.calvirix.architecture.tools.ActivityStack
import com.calvirix.stats.Stats
import com.calvirix.stats.StatsPlugin
import com.calvirix.stats.anno.SingleParamEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = LibApplication::class)
class FrameworkTest {

    /**
     * A data class, so the bean read back from storage equals Bean("a", 2) by its field values and
     * not by identity.
     */
    data class Bean(val name: String, val count: Int)

    /**
     * Each delegated property is stored under the "test" group. The first test's opening check
     * relies on flag starting at its false default.
     */
    object TestOwner : KVOwner {
        override val groupName = "test"
        var flag by kvBoolean(false)
        var text: String? by kvString()
        var bean: Bean? by KVBeanProperty(Bean::class.java)
    }

    /**
     * The proxy target for Stats.create. One method carries an event-name annotation and the other
     * has none, so both ways of naming an event are covered.
     */
    interface TestStats {
        @SingleParamEvent(value = "Test_Click_NE")
        fun click(type: String)

        fun plain()
    }

    /**
     * Built by Robolectric with extras keyed "name" and "count". The test relies on these
     * delegates reading the extra whose key matches the property name.
     */
    class ArgActivity : FragmentActivity() {
        val name by stringArg()
        val count: Int? by intArg()
    }

    @Test
    fun kvValuesAreReadBackByANewProvider() {
        assertFalse(TestOwner.flag)
        TestOwner.flag = true
        TestOwner.text = "t"
        TestOwner.bean = Bean("a", 2)
        // Dropping every cached provider forces the reads below through a freshly made one. They
        // pass only if the values were stored, not just held in the old provider.
        ProviderManager.providers.clear()
        assertTrue(TestOwner.flag)
        assertEquals("t", TestOwner.text)
        assertEquals(Bean("a", 2), TestOwner.bean)
    }

    /**
     * Records the context passed to init, so a non-null context proves that init ran.
     */
    class InitProvider : ModuleProvider {
        var context: Context? = null
        override fun init(context: Context) {
            this.context = context
        }
    }

    @Test
    fun aProviderAskedForBeforeTheAppIsSetUpIsInitialisedByALaterCall() {
        // Registers InitProvider as its own implementation, so ProviderManager can build it on
        // demand.
        ProviderManager.providerClassMap[InitProvider::class.java] = InitProvider::class.java
        val app = ProviderManager.application
        // With no application, both lookups must return null instead of an uninitialised provider.
        // The saved app is put back afterwards so later lookups see it.
        ProviderManager.application = null
        assertNull(ProviderManager.getOrNull<InitProvider>())
        assertNull(ProviderManager.getProvider(InitProvider::class.java))
        ProviderManager.application = app
        // When the same class is asked for again after the application is back, it is created and
        // given the context.
        assertNotNull(ProviderManager.get<InitProvider>().context)
    }

    @Test
    fun statsCallsBecomeEvents() {
        val got = mutableListOf<Pair<String, List<Any?>>>()
        // Collects every event the plugin receives in call order, so the final assertion also
        // checks the order.
        Stats.getInstance().addPlugin(object : StatsPlugin {
            override fun onEvent(context: Context, event: String, params: List<Any?>) {
                got += event to params
            }
        }, true)
        Stats.getInstance().init(ApplicationProvider.getApplicationContext(), "test", true)
        // The annotation value becomes the event name and the single argument becomes its only
        // parameter: click("a") gives "Test_Click_NE" with ["a"].
        Stats.create(TestStats::class.java).click("a")
        // With no annotation, the method name "plain" is used, and because the method takes no
        // arguments the parameter list is empty.
        Stats.create(TestStats::class.java).plain()
        assertEquals(listOf("Test_Click_NE" to listOf<Any?>("a"), "plain" to emptyList<Any?>()), got)
    }

    @Test
    fun argsTopActivityAndToActivity() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArgActivity::class.java)
            .putExtra("name", "n").putExtra("count", 3)
        val activity = Robolectric.buildActivity(ArgActivity::class.java, intent).setup().get()
        assertEquals("n", activity.name)
        assertEquals(3, activity.count)
        // setup() takes the activity through resume, and by then ActivityStack reports it as the
        // top activity.
        assertSame(activity, ActivityStack.topActivity)
        activity.toActivity(ArgActivity::class.java, Bundle().apply { putString("name", "m") })
        // Robolectric records the started intent, whose extras carry the Bundle that was passed to
        // toActivity.
        assertEquals("m", shadowOf(activity).nextStartedActivity.getStringExtra("name"))
    }
}
