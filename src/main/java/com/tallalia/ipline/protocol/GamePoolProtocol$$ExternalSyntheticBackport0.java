package com.tallalia.ipline.protocol;

/**
 * Has no members and no behaviour.
 */
public final class GamePoolProtocol$$ExternalSyntheticBackport0 {
}
