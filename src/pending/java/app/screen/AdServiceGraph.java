/*
 * Builds one graph of wrapped factories, or, through the other constructor, simply keeps 27 layout
 * views in the same fields. In the graph constructor each field gets either ok1.a of an argument
 * or a new gq0 around a factory. Later factories take earlier fields back out, cast to te_2 or
 * ok1, as their inputs. Data flows from the seven arguments through the context, executor and
 * config holders into manager, session, dispatcher, ledger and presenter, and ends in graphHolder.
 * Every field is typed Object, so a reader must know which constructor built the instance before
 * casting one.
 */
package app.screen;

import dramerex.a12;
import dramerex.ab_2;
import dramerex.af_2;
import dramerex.df0;
import dramerex.dl_2;
import dramerex.ds3;
import dramerex.dw0;
import dramerex.dz0;
import dramerex.el_2;
import dramerex.ex_2;
import dramerex.fq_2;
import dramerex.gq0;
import dramerex.h4;
import dramerex.ja_2;
import dramerex.n8_2;
import dramerex.o_2;
import dramerex.ok1;
import dramerex.pv3;
import dramerex.r6_2;
import dramerex.ra;
import dramerex.t_2;
import dramerex.te_2;
import dramerex.tq;
import dramerex.wa_2;
import dramerex.ws;
import dramerex.xc_2;
import dramerex.yk3;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Holds either the views of a settings layout or the providers of the ads component graph;
 * both constructors share the same fields.
 **/
public final class AdServiceGraph {

    /**
     * The view constructor sets this to firstText; the graph constructor sets it to the instance
     * itself.
     */
    public final Object selfReference;

    public final Object contextHolder;

    /**
     * Holds either thirdText or a gq0 over ws.d. It is passed as the service provider to the
     * loader, factory, session and adapter factories.
     */
    public final Object serviceHolder;

    public final Object executorHolder;

    public final Object loaderHolder;

    public final Object storeHolder;

    public final Object bundleHolder;

    public final Object factoryHolder;

    public final Object signalHolder;

    public final Object configHolder;

    public final Object trackerHolder;

    public final Object timerHolder;

    public final Object managerHolder;

    public final Object setHolder;

    public final Object sessionHolder;

    public final Object dispatcherHolder;

    public final Object tokenHolder;

    public final Object listenerHolder;

    public final Object assetHolder;

    public final Object ledgerHolder;

    /**
     * Holds either the seventh switch or a gq0 over ws.f. The presenter factory receives it twice:
     * directly, and as the first member of its set.
     */
    public final Object serviceHolder2;

    public final Object adapterHolder;

    public final Object presenterHolder;

    public final Object clockHolder;

    public final Object graphHolder;

    public final Object listHolder;

    public final Object adFormatHolder;

    /**
     * Field names do not follow the views: innerLayout lands in graphHolder, scrollView in
     * adFormatHolder and contentLayout in listHolder. The assignments also run out of declaration
     * order, so match a new view by field name, not by position.
     */
    public AdServiceGraph(LinearLayout rootLayout, AppCompatTextView firstText, AppBarLayout appBar,
            SwitchCompat firstSwitch, SwitchCompat secondSwitch, SwitchCompat thirdSwitch,
            SwitchCompat fourthSwitch, SwitchCompat fifthSwitch, SwitchCompat sixthSwitch,
            SwitchCompat seventhSwitch, SwitchCompat eighthSwitch, SwitchCompat ninthSwitch,
            SwitchCompat tenthSwitch, AppCompatTextView secondText, AppCompatTextView thirdText,
            AppCompatTextView fourthText, AppCompatTextView fifthText, AppCompatTextView sixthText,
            AppCompatTextView seventhText, LinearLayout innerLayout, AppCompatTextView eighthText,
            AppCompatTextView ninthText, AppCompatTextView tenthText, AppCompatTextView eleventhText,
            ScrollView scrollView, LinearLayout contentLayout, AppCompatTextView twelfthText,
            AppCompatTextView thirteenthText) {
        this.selfReference = firstText;
        this.setHolder = appBar;
        this.sessionHolder = firstSwitch;
        this.dispatcherHolder = secondSwitch;
        this.tokenHolder = thirdSwitch;
        this.listenerHolder = fourthSwitch;
        this.assetHolder = fifthSwitch;
        this.ledgerHolder = sixthSwitch;
        this.serviceHolder2 = seventhSwitch;
        this.adapterHolder = eighthSwitch;
        this.presenterHolder = ninthSwitch;
        this.clockHolder = tenthSwitch;
        this.contextHolder = secondText;
        this.serviceHolder = thirdText;
        this.executorHolder = fourthText;
        this.loaderHolder = fifthText;
        this.storeHolder = sixthText;
        this.bundleHolder = seventhText;
        this.graphHolder = innerLayout;
        this.factoryHolder = eighthText;
        this.signalHolder = ninthText;
        this.configHolder = tenthText;
        this.trackerHolder = eleventhText;
        this.adFormatHolder = scrollView;
        this.listHolder = contentLayout;
        this.timerHolder = twelfthText;
        this.managerHolder = thirteenthText;
    }

    /**
     * Fields are read back by simple name as factory inputs, and blank finals must be definitely
     * assigned before such a read. Moving a construction below its first use therefore fails to
     * compile; it does not run with a null input.
     */
    public AdServiceGraph(ra adRepository, r6_2 adRequestHolder, ra adLoaderHolder, xc_2 providerHolder,
            ExecutorService executorService, Context context, ab_2 scheduleHolder) {
        this.selfReference = this;
        // The result is later cast both to ok1 and to te_2, so it must satisfy both or
        // construction throws ClassCastException. The executor and config holders follow the same
        // rule.
        this.contextHolder = ok1.a(context);
        o_2 defaultsFactory = ws.d;
        this.serviceHolder = new gq0(defaultsFactory);
        this.executorHolder = ok1.a(executorService);
        ok1 contextFactory = (ok1) contextHolder;
        te_2 serviceProvider = (te_2) serviceHolder;
        dw0 loaderFactory = new dw0((te_2) contextFactory, serviceProvider, (ok1) executorHolder, 16);
        this.loaderHolder = new gq0(loaderFactory);
        // Store and bundle get identical context and executor inputs and differ only in the
        // trailing 1 versus 17.
        el_2 storeFactory = new el_2((te_2) contextFactory, (ok1) executorHolder, 1);
        this.storeHolder = new gq0(storeFactory);
        el_2 bundleFactory = new el_2((te_2) contextFactory, (ok1) executorHolder, 17);
        this.bundleHolder = new gq0(bundleFactory);
        // n8_2 gets the executor through a fresh local gq0 around the holder rather than the
        // holder itself.
        gq0 executorProvider = new gq0((te_2) executorHolder);
        n8_2 factoryFactory = new n8_2(executorProvider, serviceProvider, 17);
        this.factoryHolder = new gq0(factoryFactory);
        o_2 signalFactory = ws.g;
        this.signalHolder = new gq0(signalFactory);
        this.configHolder = ok1.a(scheduleHolder);
        te_2 factoryProvider = (te_2) factoryHolder;
        te_2 signalProvider = (te_2) signalHolder;
        dw0 trackerFactory = new dw0(factoryProvider, signalProvider, (ok1) configHolder, 9);
        this.trackerHolder = new gq0(trackerFactory);
        ok1 executorFactory = (ok1) executorHolder;
        el_2 timerFactory = new el_2((te_2) executorFactory, (ok1) configHolder, 22);
        this.timerHolder = new gq0(timerFactory);
        // Needs tracker and timer besides context, executor and config, so both are built first.
        dz0 managerFactory = new dz0((te_2) contextFactory, (te_2) trackerHolder, (te_2) executorFactory,
                (te_2) timerHolder, (ok1) configHolder);
        this.managerHolder = new gq0(managerFactory);

        // Reads a static field of the set factory class; the value is not used.
        int setFactoryValue = yk3.c;
        // Sized for the four providers added next; the second list, from af_2.w(0), stays empty.
        // The dispatch and all-provider sets below use the same pattern.
        List providers = af_2.w(4);
        List collectionProviders = af_2.w(0);
        providers.add((te_2) loaderHolder);
        providers.add((te_2) storeHolder);
        providers.add((te_2) bundleHolder);
        providers.add((te_2) managerHolder);
        this.setHolder = new yk3(providers, collectionProviders);

        // Each df0 gets this graph and an index from 0 to 3, and ja_2 pairs it with one external
        // argument under tags 0, 3, 5 and 8. Because this is passed before the constructor ends,
        // fields assigned later, such as sessionHolder or graphHolder, are still null if a
        // callback reads them during construction.
        df0 repositoryCallback = new df0(this, 0);
        ja_2 repositorySource = new ja_2(adRepository, repositoryCallback, 0);
        gq0 repositoryProvider = new gq0(repositorySource);
        df0 requestCallback = new df0(this, 1);
        ja_2 requestSource = new ja_2(adRequestHolder, requestCallback, 3);
        gq0 requestProvider = new gq0(requestSource);
        df0 loaderCallback = new df0(this, 2);
        ja_2 loaderSource = new ja_2(adLoaderHolder, loaderCallback, 5);
        gq0 loaderProvider = new gq0(loaderSource);
        df0 hostCallback = new df0(this, 3);
        ja_2 hostSource = new ja_2(providerHolder, hostCallback, 8);
        gq0 hostProvider = new gq0(hostSource);

        te_2 managerProvider = (te_2) managerHolder;
        h4 sessionFactory = new h4(serviceProvider, managerProvider, 4);
        this.sessionHolder = new gq0(sessionFactory);
        ok1 configFactory = (ok1) configHolder;
        // ds3 joins the four wrapped external sources with config, executor and session. Its gq0
        // stays local and feeds only the dispatcher.
        ds3 sourceFactory = new ds3(repositoryProvider, requestProvider, loaderProvider, hostProvider,
                configFactory, executorFactory, (te_2) sessionHolder, 0);
        gq0 sourceProvider = new gq0(sourceFactory);
        a12 dispatcherFactory = new a12(configFactory, sourceProvider, managerProvider, executorFactory,
                (te_2) sessionHolder, 2);
        this.dispatcherHolder = new gq0(dispatcherFactory);
        fq_2 tokenFactory = new fq_2(executorFactory, 19);
        this.tokenHolder = new gq0(tokenFactory);
        // Uses the five-argument dl_2 form, with token. The graph source further on uses a
        // four-argument form, with clock.
        dl_2 listenerFactory = new dl_2(contextFactory, (te_2) sessionHolder, configFactory,
                (te_2) tokenHolder, 0);
        this.listenerHolder = new gq0(listenerFactory);
        t_2 assetFactory = new t_2(contextFactory, (te_2) sessionHolder, (te_2) tokenHolder, configFactory,
                (te_2) trackerHolder);
        this.assetHolder = new gq0(assetFactory);

        List dispatchProviders = af_2.w(3);
        List dispatchCollectionProviders = af_2.w(0);
        dispatchProviders.add((te_2) dispatcherHolder);
        dispatchProviders.add((te_2) listenerHolder);
        dispatchProviders.add((te_2) assetHolder);
        yk3 dispatchSet = new yk3(dispatchProviders, dispatchCollectionProviders);
        // Ledger combines the earlier four-member setHolder with the local three-member dispatch
        // set.
        ex_2 ledgerFactory = new ex_2((yk3) setHolder, dispatchSet, executorFactory, (te_2) sessionHolder, 4);
        this.ledgerHolder = new gq0(ledgerFactory);
        o_2 fallbackFactory = ws.f;
        this.serviceHolder2 = new gq0(fallbackFactory);
        tq adapterFactory = new tq(serviceProvider, 7);
        this.adapterHolder = new gq0(adapterFactory);

        // Loader, store and bundle here are the same gq0 objects already in setHolder, so each
        // appears in both sets.
        List allProviders = af_2.w(7);
        List allCollectionProviders = af_2.w(0);
        allProviders.add((te_2) serviceHolder2);
        allProviders.add((te_2) loaderHolder);
        allProviders.add((te_2) storeHolder);
        allProviders.add((te_2) adapterHolder);
        allProviders.add((te_2) bundleHolder);
        allProviders.add((te_2) listenerHolder);
        allProviders.add((te_2) assetHolder);
        yk3 allSet = new yk3(allProviders, allCollectionProviders);
        pv3 presenterFactory = new pv3((te_2) serviceHolder2, allSet, 0);
        this.presenterHolder = new gq0(presenterFactory);

        te_2 sessionProvider = (te_2) sessionHolder;
        dramerex.b clockFactory = new dramerex.b(sessionProvider, 0);
        this.clockHolder = new gq0(clockFactory);
        dl_2 graphSourceFactory = new dl_2(contextFactory, sessionProvider, (te_2) clockHolder, configFactory);
        gq0 graphSourceProvider = new gq0(graphSourceFactory);
        // The last aggregate takes ledger, dispatcher, presenter, session, tracker, the local
        // graph source and config, so it must follow all of them.
        wa_2 graphFactory = new wa_2((te_2) ledgerHolder, (te_2) dispatcherHolder, (te_2) presenterHolder,
                sessionProvider, (te_2) trackerHolder, graphSourceProvider, configFactory);
        this.graphHolder = new gq0(graphFactory);
        // listHolder and adFormatHolder wrap fq_2 over context (17) and executor (6). No other
        // factory in this constructor reads them.
        fq_2 listFactory = new fq_2(contextFactory, 17);
        this.listHolder = new gq0(listFactory);
        fq_2 adFormatFactory = new fq_2(executorFactory, 6);
        this.adFormatHolder = new gq0(adFormatFactory);
    }
}
