// Stand-in for com.mojang.blaze3d.vertex.PoseStack (Minecraft 1.20.1): only what Hearts of Power calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new Pose(0, 0, 0));
	}

	public void pushPose() {
		poses.push(poses.peek());
	}

	public void popPose() {
		if (poses.size() == 1)
			throw new IllegalStateException("popPose without pushPose");
		poses.pop();
	}

	public void translate(double x, double y, double z) {
		Pose p = poses.pop();
		poses.push(new Pose(p.x() + x, p.y() + y, p.z() + z));
	}

	public Pose last() {
		return poses.peek();
	}

	/** The current translation, in blocks. */
	public record Pose(double x, double y, double z) {
	}
}
