/*
 * Keeps one lazily created instance of each service behind an @Singleton class, so callers that
 * share this provider also share the same service objects. Each getter checks its backing field,
 * builds the service with its no-argument constructor on the first call, stores it, and returns
 * that stored object on every later call. Setters let a caller place its own instance in a field
 * first; the matching getter then returns it instead of building one. Storing null makes the next
 * getter build a fresh instance. The fields are public, so writing to them directly has the same
 * effect on the getters as calling the setters.
 */
package com.fenmelor.pic.services;

import javax.inject.Singleton;

@Singleton
public class ServiceProvider {
    /**
     * Backing fields for the getters. Each stays null until its getter or setter first assigns it.
     * The field names do not match the service types they hold, so use the getters below to tell
     * which field backs which service.
     */
    public FotosService shippingItemListDefaults;
    public StubApiService historicalShippingListDefaults;
    public PlaceholderApiService historicalShippingDateDirections;
    public PedidosService shippingRepository;
    public PerfectStoreService orderRepository;
    public ReservedApiService firebaseInjector;

    public ClientesService shippingSummary;
    public LlamadasService shippingDetails;
    public CombosService orderHandler;
    public ObjetivosService shippingItemListArgs;
    public ArticulosService articulosService;
    public ConsultasService consultasService;
    public CheckinService checkinService;
    public AnswersService answersService;


    /**
     * The first call finds null and constructs the service. Later calls return that same object
     * until a setter replaces it.
     */
    public ReservedApiService getFirebaseInjector() {
        if (firebaseInjector == null) {
            firebaseInjector = new ReservedApiService();
        }
        return firebaseInjector;
    }


    public PlaceholderApiService getHistoricalShippingDateDirections() {
        if (historicalShippingDateDirections == null) {
            historicalShippingDateDirections = new PlaceholderApiService();
        }

        return historicalShippingDateDirections;
    }

    public StubApiService getHistoricalShippingListDefaults() {
        if (historicalShippingListDefaults == null) {
            historicalShippingListDefaults = new StubApiService();
        }
        return historicalShippingListDefaults;

    }

    /**
     * Backed by shippingSummary, which setShippingSummary also writes.
     */
    public ClientesService getClientesService() {
        if (shippingSummary == null) {
            shippingSummary = new ClientesService();
        }

        return shippingSummary;
    }

    /**
     * Backed by orderHandler. No setter in this class writes that field, so only the first call
     * here or a direct field write fills it.
     */
    public CombosService getCombosService() {
        if (orderHandler == null) {
            orderHandler = new CombosService();
        }

        return orderHandler;
    }

    public LlamadasService getLlamadasService() {
        if (shippingDetails == null) {
            shippingDetails = new LlamadasService();
        }
        return shippingDetails;
    }

    public FotosService getFotosService() {
        if (shippingItemListDefaults == null) {
            shippingItemListDefaults = new FotosService();
        }
        return shippingItemListDefaults;
    }


    /**
     * Unlike the other getters, this one stores its first instance through
     * setShippingItemListArgs, so any logic added to that setter also runs on lazy creation.
     */
    public ObjetivosService getObjetivosService() {
        if (shippingItemListArgs == null) {
            setShippingItemListArgs(new ObjetivosService());
        }
        return shippingItemListArgs;
    }


    public PedidosService getPedidosService() {
        if (shippingRepository == null) {
            shippingRepository = new PedidosService();
        }
        return shippingRepository;
    }

    public ArticulosService getArticulosService() {
        if (articulosService == null) {
            articulosService = new ArticulosService();
        }
        return articulosService;
    }

    public ConsultasService getConsultasService() {
        if (consultasService == null) {
            consultasService = new ConsultasService();
        }
        return consultasService;
    }

    public CheckinService getCheckinService() {
        if (checkinService == null) {
            checkinService = new CheckinService();
        }
        return checkinService;
    }

    public AnswersService getAnswersService() {
        if (answersService == null) {
            answersService = new AnswersService();
        }
        return answersService;
    }

    /**
     * Backed by orderRepository, which setOrderRepository also writes.
     */
    public PerfectStoreService getPerfectStoreService() {
        if (orderRepository == null) {
            orderRepository = new PerfectStoreService();
        }
        return orderRepository;
    }

    /**
     * Later getFirebaseInjector calls see the replacement. References that earlier callers already
     * obtained still point to the old object.
     */
    public void setFirebaseInjector(ReservedApiService firebaseInjector) {
        this.firebaseInjector = firebaseInjector;
    }


    /**
     * The parameter name differs from the field, but the value lands in the field that
     * getHistoricalShippingDateDirections returns.
     */
    public void setHistoricalShippingDateDirections(PlaceholderApiService historicalShippingDateListFragmentDirections) {
        historicalShippingDateDirections = historicalShippingDateListFragmentDirections;
    }

    public void setHistoricalShippingListDefaults(StubApiService historicalShippingDateDefaultMarker) {
        historicalShippingListDefaults = historicalShippingDateDefaultMarker;

    }


    public void setShippingSummary(ClientesService shippingSummary) {
        this.shippingSummary = shippingSummary;
    }

    public void setShippingDetails(LlamadasService shippingDetails) {
        this.shippingDetails = shippingDetails;
    }

    public void setHistoricalShippingListArgs(ReservedApiService historicalShippingListArgs) {
    }

    public void setShippingItemListDefaults(FotosService shippingItemListDefaults) {
        this.shippingItemListDefaults = shippingItemListDefaults;
    }


    public void setPlaceholderApiService(PlaceholderApiService service) {
    }

    public void setStubApiService(StubApiService stubApiService) {
    }

    /**
     * Also used internally by getObjetivosService to store its lazily built instance.
     */
    public void setShippingItemListArgs(ObjetivosService shippingItemListArgs) {
        this.shippingItemListArgs = shippingItemListArgs;
    }

    public void setShippingRepository(PedidosService shippingRepository) {
        this.shippingRepository = shippingRepository;
    }

    public void setOrderRepository(PerfectStoreService orderRepository) {
        this.orderRepository = orderRepository;
    }
}
