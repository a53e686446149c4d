package features;

import modules.ModuleConfig;
import scheduling.TaskScheduler;
import storage.DataRepository;

/**
 * The service that TaggedHolder's provider role (get) builds from its four providers: the module
 * configuration, the data repository, the task scheduler and the feature options, kept as given.
 */
public class FeatureService {
    public final ModuleConfig moduleConfig;
    public final DataRepository repository;
    public final TaskScheduler scheduler;
    public final FeatureOptions options;

    public FeatureService(ModuleConfig moduleConfig, DataRepository repository, TaskScheduler scheduler,
            FeatureOptions options) {
        this.moduleConfig = moduleConfig;
        this.repository = repository;
        this.scheduler = scheduler;
        this.options = options;
    }
}
