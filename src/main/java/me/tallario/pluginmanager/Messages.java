package me.tallario.pluginmanager;

/**
 * @Documentation
 * > This class is used to map messages used in plugin and make them easily configurable
 */

public enum Messages {

    /**
     * Each text is read from the config once, when any constant is first used. The plugin must be
     * enabled by then, and later config edits are not picked up.
     */
    NO_PERMISSION(PluginManager.getInstance().getConfig().getString("Messages.NoPermission")),
    NO_PLAYER(PluginManager.getInstance().getConfig().getString("Messages.NoPlayer")),
    NO_PLUGIN(PluginManager.getInstance().getConfig().getString("Messages.NoPlugin")),
    SUCCESS_DISABLE(PluginManager.getInstance().getConfig().getString("Messages.SuccessDisable")),
    SUCCESS_ENABLE(PluginManager.getInstance().getConfig().getString("Messages.SuccessEnable")),
    ERROR(PluginManager.getInstance().getConfig().getString("Messages.Error"));

    private final String message;

    Messages(String message) {
        this.message = message;
    }

    // Falls back to the constant's name when the config has no entry
    public String getMessage() {
        return message != null ? message : name();
    }

}
