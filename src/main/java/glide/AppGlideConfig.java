/*
 * Configures Glide for the app. applyOptions sets a disk cache under the app cache directory and
 * memory caches sized above Glide's computed defaults. registerComponents routes URL loads through
 * the app's HTTP client. Both methods look up the app component from the context.
 */
package glide;

import android.content.Context;

import db.UrlStreamLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;
import java.io.InputStream;

public final class AppGlideConfig extends AppGlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);

        // The factory is only stored here; Glide calls its build method later to create the cache.
        builder.setDiskCache(new AppDiskCacheFactory(appComponent));

        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        int memoryCacheSize = calculator.getMemoryCacheSize();
        int bitmapPoolSize = calculator.getBitmapPoolSize();
        // Each cache is 1.2 times the computed default, truncated to int: a 20,000,000-byte
        // default becomes 24,000,000.
        builder.setMemoryCache(new LruResourceCache((int) (1.2 * memoryCacheSize)));
        builder.setBitmapPool(new LruBitmapPool((int) (1.2 * bitmapPoolSize)));

        BaseImageLoaderStrategy imageLoader = appComponent.imageLoaderHolder().imageLoader;
        // Only an image loader that implements GlideOptionsConfigurator gets this callback; any
        // other loader is left as is.
        if (imageLoader instanceof GlideOptionsConfigurator) {
            ((GlideOptionsConfigurator) imageLoader).applyGlideOptions();
        }
    }


    @Override
    public final void registerComponents(Context context,
                                         Glide glide,
                                         Registry registry) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        // Replacing the GlideUrl-to-InputStream loader makes network image fetches use the app's
        // HTTP client instead of Glide's default one.
        registry.replace(GlideUrl.class,
                InputStream.class,
                new UrlStreamLoader.Factory(appComponent.httpClient()));
    }


    /** @noinspection SameReturnValue*/
    @Override
    public final boolean isManifestParsingEnabled() {
        // With manifest parsing off, Glide modules declared in the manifest are not loaded.
        return false;
    }

    private final class AppDiskCacheFactory implements DiskCache.Factory {
        private final AppComponent appComponent;

        public AppDiskCacheFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DiskCache build() {
            final File cacheDir = new File(appComponent.cacheDir(), "Glide");
            // Creates the Glide subdirectory of the app cache directory when it is absent.
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // 100 MB
            return DiskLruCacheWrapper.create(cacheDir, 104857600L);
        }
    }
}
