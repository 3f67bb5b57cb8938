/*
 * Builds a new AssetPackSyncer on every IconCompatParcelizer call from ten DependencyProvider
 * instances. Eight providers are resolved immediately and cast to the constructor's parameter
 * types. provider and executorSupplier are passed through isFavorite.read instead, so the syncer
 * receives isComboLastChild handles and only resolves them when a sync runs. Nothing is cached, so
 * each call resolves the eight direct dependencies again.
 */
package o;

/**
 * This factory builds a new getVendorName from ten suppliers each time it is called.
 */
public final class AssetPackSyncerFactory implements DependencyProvider {

	private final DependencyProvider listener;
	private final DependencyProvider provider;
	private final DependencyProvider stateHolder;
	private final DependencyProvider placed;
	private final DependencyProvider color;
	private final DependencyProvider useremail;
	private final DependencyProvider status;
	private final DependencyProvider executorSupplier;
	private final DependencyProvider date;
	private final DependencyProvider interpolator;

	/**
	 * The order of the constructor arguments must match the order in which IconCompatParcelizer
	 * passes them to getVendorName.
	 */
	public AssetPackSyncerFactory(DependencyProvider listener, DependencyProvider provider, DependencyProvider stateHolder, DependencyProvider placed, DependencyProvider color, DependencyProvider useremail, DependencyProvider status, DependencyProvider executorSupplier, DependencyProvider date, DependencyProvider interpolator) {
		this.listener = listener;
		this.provider = provider;
		this.stateHolder = stateHolder;
		this.placed = placed;
		this.color = color;
		this.useremail = useremail;
		this.status = status;
		this.executorSupplier = executorSupplier;
		this.date = date;
		this.interpolator = interpolator;
	}

	@Override
	public final Object IconCompatParcelizer() {
		Object obj = listener.IconCompatParcelizer();
		// Provider and executorSupplier are wrapped through isFavorite.read rather than resolved
		// here, so their values are fetched later when they are used.
		isComboLastChild providerChild = isFavorite.read(provider);
		Object obj2 = stateHolder.IconCompatParcelizer();
		// Each value is cast to the type getVendorName expects, so a supplier of the wrong type
		// fails here with ClassCastException.
		setTimePlaced placedValue = (setTimePlaced) placed.IconCompatParcelizer();
		Object obj3 = color.IconCompatParcelizer();
		Object obj4 = useremail.IconCompatParcelizer();
		Object obj5 = status.IconCompatParcelizer();
		isComboLastChild executorChild = isFavorite.read(executorSupplier);
		setStartDate dateValue = (setStartDate) date.IconCompatParcelizer();
		Object obj6 = interpolator.IconCompatParcelizer();
		// The argument order here must match AssetPackSyncer's constructor: listener, provider,
		// stateHolder, placed, color, useremail, status, executorSupplier, date, interpolator.
		// Swapping two Object-typed values would only show up as a ClassCastException on this
		// line.
		return new AssetPackSyncer((setIsUserUpdatable) obj, providerChild, (setIsSearchable) obj2, placedValue, (setArcColor) obj3, (setUseremail) obj4, (setEmailStatus) obj5, executorChild, dateValue, (setInterpolator) obj6);
	}
}
