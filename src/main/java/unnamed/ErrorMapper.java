package unnamed;

/**
 * Ignores its input and returns an already failed future. The future's PackageLookupException
 * carries the packageName of the held PackageInfoFuture.
 */
public final class ErrorMapper implements TaskTransform {
    public final PackageInfoFuture presenter;

    public ErrorMapper(PackageInfoFuture packageInfoFuture) {
        this.presenter = packageInfoFuture;
    }

    @Override
    public final FutureResult apply(Object obj) {
        return CommonUtils.failedFuture(new PackageLookupException(this.presenter.packageName));
    }
}
