package sybenor.identity.impl;

/** Added to the player by PlayerMixin: applies the size of the player's current identity. */
public interface DimensionsRefresher {
    void identity_refreshDimensions();
}
