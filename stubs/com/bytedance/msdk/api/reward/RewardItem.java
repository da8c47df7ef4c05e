/*
 * Stand-in of the GroMore ad SDK, an ad service that can't be had here; not its real code.
 * The reward that a played-through ad grants.
 */
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
