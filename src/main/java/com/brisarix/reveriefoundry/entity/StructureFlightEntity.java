/*
 * Carries a riding player to a target block in three server-side phases: a climb to a cruise
 * height of at least 200, a horizontal cruise toward the target, and a descent to a point 5 blocks
 * above it. On reaching that point, arrive puts the player on the target and removes the entity.
 * The cruise height and owner are set only in create, and a player must be seated within 20 ticks.
 * Each server tick checks riding changes, lifetime, stuck detection and the shift key, then sets
 * the delta movement for the current phase and moves. An end with a player before arrival gives
 * slow falling, and refunds the flight charm unless descent had begun; the client only
 * interpolates, mirrors the synced phase and draws cloud trails.
 */
package com.brisarix.reveriefoundry.entity;

import com.brisarix.reveriefoundry.registry.RFEntityRegistry;
import com.brisarix.reveriefoundry.registry.RFItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * 建筑飞行实体
 * 三段式飞行：起飞爬升 → 巡航 → 降落
 * 骑乘时：抗性提升 | 下马时：缓降
 */
public class StructureFlightEntity extends Entity {
    
    /**
     * Target, speed and phase are synced; the client reads only the phase, to choose particles,
     * and tick writes it only on the server.
     */
    private static final EntityDataAccessor<BlockPos> DATA_TARGET = 
            SynchedEntityData.defineId(StructureFlightEntity.class, EntityDataSerializers.BLOCK_POS);
    private static final EntityDataAccessor<Float> DATA_SPEED = 
            SynchedEntityData.defineId(StructureFlightEntity.class, EntityDataSerializers.FLOAT);
    private static final EntityDataAccessor<Integer> DATA_PHASE = 
            SynchedEntityData.defineId(StructureFlightEntity.class, EntityDataSerializers.INT);
    
    /**
     * Set only by create; the dismount branch in tick gives slow falling and the refund to this
     * player, not to whoever was the passenger.
     */
    private Player owner;
    private int lifeTime = 0;
    /**
     * Once lifeTime passes this, tick ends the flight as on a dismount, still refunding the charm
     * unless descent had begun.
     */
    private int maxLifeTime = 2000; // 100秒最大飞行时间
    private boolean hasLanded = false;
    
    // 飞行阶段枚举
    private enum Phase {
        CLIMBING,    // 垂直上升到巡航高度
        CRUISING,    // 水平巡航 + 高度微调
        DESCENDING   // 降落
    }
    
    /**
     * Authoritative on the server; on the client it is overwritten each tick from DATA_PHASE and
     * only steers particles.
     */
    private Phase phase = Phase.CLIMBING;
    
    // 速度参数
    private float currentHorizontalSpeed = 0.0f;  // 水平速度
    /**
     * Cruising never touches it, so the value left by the climb carries into the descent as a
     * downward magnitude: a descent ordered mid-climb at 0.8 up starts at 0.81 down.
     */
    private float currentVerticalSpeed = 0.0f;   // 垂直速度
    
    // 骑乘状态跟踪
    private boolean wasRidden = false;
    
    // 插值用
    private int lerpSteps;
    private double lerpX, lerpY, lerpZ;
    private double lerpYRot, lerpXRot;
    
    // 巡航高度
    private double cruiseY;     // 巡航高度
    
    // 卡死检测系统
    private Vec3 lastPosition = Vec3.ZERO;
    /**
     * Together with the two thresholds: 20 consecutive server ticks each moving under 0.15 blocks
     * end the flight, and one larger move resets the count.
     */
    private int stuckTicks = 0;
    private static final int STUCK_THRESHOLD = 20;       // 连续20tick卡住 = 1秒无移动
    private static final double STUCK_DISTANCE_THRESHOLD = 0.15; // 移动距离小于此值视为卡住
    
    // 降落标志
    private boolean isDescending = false;

// ============ 构造 ============
    
    public StructureFlightEntity(EntityType<?> type, Level level) {
        super(type, level);
        // With gravity off, only the delta movement set in tick moves the entity.
        this.setNoGravity(true);
    }
    
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(DATA_TARGET, BlockPos.ZERO);
        builder.define(DATA_SPEED, 1.5f);
        builder.define(DATA_PHASE, Phase.CLIMBING.ordinal());
    }
    
    /**
     * Builds the flight but neither adds it to the level nor seats the player; tick discards it if
     * no player rides it after 20 ticks.
     */
    public static StructureFlightEntity create(Level level, Player player, BlockPos target, float speed) {
        StructureFlightEntity entity = new StructureFlightEntity(RFEntityRegistry.STRUCTURE_FLIGHT_ENTITY.get(), level);
        entity.setPos(player.getX(), player.getY() + 2.0, player.getZ());
        entity.setTarget(target);
        entity.setSpeed(speed);
        entity.owner = player;
        // 起飞点高度
        double baseY = player.getY() + 2.0;
        // 巡航高度：起飞点上方再加一段，至少200格高
        double randomOffset = 60 + entity.random.nextInt(21); // 60-80格
        // Example: player at Y 64 gives baseY 66, plus 60 to 80 gives 126 to 146, raised to the
        // 200 floor; a player at Y 180 with offset 70 cruises at 252.
        entity.cruiseY = Math.max(baseY + randomOffset, 200.0);
        // Seeds stuck detection so the first comparison measures from the spawn point.
        entity.lastPosition = entity.position(); // 初始化位置追踪
        return entity;
    }
    
    public void setTarget(BlockPos pos) {
        this.getEntityData().set(DATA_TARGET, pos);
    }
    
    public BlockPos getTarget() {
        return this.getEntityData().get(DATA_TARGET);
    }
    
    public void setSpeed(float speed) {
        this.getEntityData().set(DATA_SPEED, speed);
    }
    
    public float getSpeed() {
        return this.getEntityData().get(DATA_SPEED);
    }
    
    // ============ 实体数据 ============
    
    @Override
    protected void readAdditionalSaveData(net.minecraft.nbt.CompoundTag tag) {}
    
    @Override
    protected void addAdditionalSaveData(net.minecraft.nbt.CompoundTag tag) {}
    
    // ============ 客户端插值 ============
    
    public void lerpTo(double x, double y, double z, float yRot, float xRot, int steps) {
        // Stores the server-sent pose; tickLerp then closes 1/lerpSteps of the remaining gap per
        // client tick, so with 10 steps the first tick moves a tenth of the way and the tenth
        // lands exactly on it.
        this.lerpX = x;
        this.lerpY = y;
        this.lerpZ = z;
        this.lerpYRot = yRot;
        this.lerpXRot = xRot;
        this.lerpSteps = 10;
    }
    
    private void tickLerp() {
        if (this.lerpSteps > 0) {
            double lerpFactor = 1.0 / this.lerpSteps;
            double newX = Mth.lerp(lerpFactor, this.getX(), this.lerpX);
            double newY = Mth.lerp(lerpFactor, this.getY(), this.lerpY);
            double newZ = Mth.lerp(lerpFactor, this.getZ(), this.lerpZ);
            // rotLerp takes the short way around the ±180 wrap for yaw; pitch needs no wrap and
            // uses plain lerp.
            float newYRot = (float)Mth.rotLerp(lerpFactor, this.getYRot(), this.lerpYRot);
            float newXRot = (float)Mth.lerp(lerpFactor, this.getXRot(), this.lerpXRot);
            this.setPos(newX, newY, newZ);
            this.setRot(newYRot, newXRot);
            --this.lerpSteps;
        }
    }
    
    // ============ 骑乘状态检查 ============
    
    private boolean hasRider() {
        return !this.getPassengers().isEmpty();
    }
    
    /**
     * Null when there is no passenger or the first one is not a player, so hasRider can be true
     * while this returns null.
     */
    private Player getRider() {
        if (!this.getPassengers().isEmpty()) {
            Entity passenger = this.getFirstPassenger();
            if (passenger instanceof Player) {
                return (Player) passenger;
            }
        }
        return null;
    }
    
    /**
     * Amplifier 4 is Resistance V; tick reapplies it every 20 ticks, so the 60-tick effect always
     * has 40 ticks left at each refresh while riding.
     */
    private void applyRiderBuff(Player rider) {
        // 骑乘期间：抗性提升（持续时间短，需要维持）
        // 使用抗性提升，持续3秒，60tick
        rider.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 60, 4, false, false, true));
    }
    
    /**
     * Used by the dismount, expiry, stuck and arrival paths.
     */
    private void applyDismountBuff(Player rider) {
        // 下马时：给一个短暂的缓降效果，持续8秒
        rider.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 160, 0, false, false, true));
    }
    
    /**
     * Gives back one charm, dropped at the player when the inventory add fails, and tells the
     * player.
     */
    private void returnFlightCharm(Player rider) {
        if (rider == null || rider.isRemoved()) return;
        ItemStack charm = new ItemStack(RFItems.FLIGHT_CHARM.get());
        if (!rider.getInventory().add(charm)) {
            rider.drop(charm, false);
        }
        rider.displayClientMessage(
                Component.translatable("message.reveriefoundry.flight_charm_returned"), false);
    }
    
    // ============ 主更新 ============
    
    @Override
    public void tick() {
        super.tick();
        this.lifeTime++;
        
        // All flight logic below runs on the server only.
        if (this.level().isClientSide()) {
            tickLerp();
            phase = Phase.values()[this.getEntityData().get(DATA_PHASE)];
            spawnClientParticles();
            return;
        }
        
        // ---- 骑乘状态检测 ----
        boolean isRidden = hasRider();
        
        // Triggered on the change from unridden to ridden, so the buff starts at once instead of
        // at the next 20-tick refresh.
        if (isRidden && !wasRidden) {
            Player rider = getRider();
            if (rider != null) applyRiderBuff(rider);
        } else if (!isRidden && wasRidden && owner != null && owner.isAlive()) {
            // If the owner is dead or unset this branch is skipped; wasRidden then turns false and
            // the empty check below discards the entity with no buff or refund.
            applyDismountBuff(owner);
            // 非降落状态下马 → 返还飞行符
            if (!isDescending && phase != Phase.DESCENDING) {
                returnFlightCharm(owner);
            }
            discard();
            return;
        }
        wasRidden = isRidden;
        
        if (isRidden) {
            Player rider = getRider();
            if (rider != null && this.tickCount % 20 == 0) {
                applyRiderBuff(rider);
            }
        }
        
        ServerLevel serverLevel = (ServerLevel) this.level();
        if (this.lifeTime > this.maxLifeTime) {
            // As on a dismount, the rider gets slow falling, and the charm back unless descending.
            Player expiredRider = getRider();
            if (expiredRider != null) {
                applyDismountBuff(expiredRider);
                if (!isDescending && phase != Phase.DESCENDING) {
                    returnFlightCharm(expiredRider);
                }
            }
            this.discard();
            return;
        }
        
        Player rider = getRider();
        if (rider == null) {
            // The 20-tick grace lets the player be seated after spawning; past it, an entity
            // without a player passenger is removed.
            if (this.lifeTime > 20) this.discard();
            return;
        }
        
        // ---- 卡死检测（仅在上升/巡航阶段）----
        if (phase == Phase.CLIMBING || phase == Phase.CRUISING) {
            // Read before this tick's move, so each sample covers the previous tick's movement;
            // the climb's horizontal drift of up to 0.2 normally keeps a free climb above the
            // threshold.
            Vec3 currentPos = this.position();
            double moved = currentPos.distanceTo(lastPosition);
            if (moved < STUCK_DISTANCE_THRESHOLD) {
                stuckTicks++;
                if (stuckTicks >= STUCK_THRESHOLD) {
                    // 卡住了，放弃飞行
                    rider.displayClientMessage(
                            Component.translatable("message.reveriefoundry.flight_stuck"), false);
                    applyDismountBuff(rider);
                    returnFlightCharm(rider);
                    this.discard();
                    return;
                }
            } else {
                stuckTicks = 0;
            }
            lastPosition = currentPos;
        }
        
        // ---- 检测主动降落（Shift键）----
        if (rider.isShiftKeyDown() && phase != Phase.DESCENDING) {
            // Shift forces the descent from either earlier phase, which also turns off the charm
            // refund on a later dismount.
            phase = Phase.DESCENDING;
            isDescending = true;
            rider.displayClientMessage(
                    Component.translatable("message.reveriefoundry.flight_descending"), false);
        }
        // The rider ticks after this entity; with the key still down, that tick would dismount it
        // at altitude instead of descending.
        rider.setShiftKeyDown(false);
        
        // Synced before the switch, so a phase change made inside it reaches clients on the next
        // tick.
        this.getEntityData().set(DATA_PHASE, phase.ordinal());
        
        // ---- 目标检查 ----
        BlockPos target = getTarget();
        if (target == BlockPos.ZERO) return;
        
        // 目标点：建筑上方5格
        Vec3 targetVec = new Vec3(target.getX() + 0.5, target.getY() + 5, target.getZ() + 0.5);
        
        Vec3 current = this.position();
        
        // ---- 计算距离 ----
        double horizontalDist = Math.sqrt(
                (targetVec.x - current.x) * (targetVec.x - current.x) +
                (targetVec.z - current.z) * (targetVec.z - current.z));
        
        // horizontalDist above is on the ground plane only; each phase handles altitude itself.
        float targetSpeed = getSpeed();
        
        // ============ 三段式飞行逻辑 ============
        
        switch (phase) {
            case CLIMBING -> {
                // === 起飞爬升阶段 ===
                // 快速上升到巡航高度，水平缓慢移动
                double remainingClimb = cruiseY - current.y;
                // The vertical speed moves 10% of the gap toward this each tick: 0.08, 0.152,
                // 0.217 and so on toward 0.8.
                double climbSpeed = 0.8; // 垂直爬升速度
                
                // The switch tick sets no new movement, so the last climb step is repeated once.
                if (remainingClimb < 3.0) {
                    // 距巡航高度不足3格，进入巡航
                    phase = Phase.CRUISING;
                    rider.displayClientMessage(
                            Component.translatable("message.reveriefoundry.flight_cruising"), false);
                } else {
                    // 继续爬升
                    currentVerticalSpeed = (float) (currentVerticalSpeed + (climbSpeed - currentVerticalSpeed) * 0.1f);
                    
                    // 水平缓慢移动
                    Vec3 dir = new Vec3(targetVec.x - current.x, 0, targetVec.z - current.z).normalize();
                    // Speed 1.5 gives min(0.2, 0.225) = 0.2; speed 1.0 gives 0.15.
                    double horizSpeed = Math.min(0.2, targetSpeed * 0.15);
                    
                    this.setDeltaMovement(
                            dir.x * horizSpeed,
                            currentVerticalSpeed,
                            dir.z * horizSpeed);
                }
            }
            
            case CRUISING -> {
                // === 水平巡航阶段 ===
                // 水平飞向目标，同时保持在巡航高度
                
                Vec3 dir = new Vec3(targetVec.x - current.x, 0, targetVec.z - current.z).normalize();
                
                // 水平速度：基础速度 * 距离因子
                float speedMul = (float) Math.min(1.0, Math.max(0.2, horizontalDist / 80.0));
                // speedMul is distance/80 clamped to 0.2..1.0: 160 blocks gives 1.0, 50 gives
                // 0.625; the current speed moves 8% of the way to speed × speedMul each tick.
                currentHorizontalSpeed += (targetSpeed * speedMul - currentHorizontalSpeed) * 0.08f;
                
                // 向巡航高度微调（限制在±0.05）
                double heightError = cruiseY - current.y;
                // Example: 3 blocks low gives +0.03 per tick; 5 or more blocks off gives the full
                // ±0.05.
                double vertAdjust = Math.max(-0.05, Math.min(0.05, heightError * 0.01));
                
                this.setDeltaMovement(
                        dir.x * currentHorizontalSpeed,
                        vertAdjust,
                        dir.z * currentHorizontalSpeed);
                
                // 检测是否应该开始降落（水平距离 < 40格）
                if (horizontalDist < 40.0) {
                    // Descent starts 40 blocks out while still at cruise height, so the glide
                    // covers that distance.
                    phase = Phase.DESCENDING;
                    isDescending = true;
                    rider.displayClientMessage(
                            Component.translatable("message.reveriefoundry.flight_descending"), false);
                }
            }
            
            case DESCENDING -> {
                // === 降落阶段 ===
                // 边向目标水平靠近边下降，越接近目标越慢
                
                isDescending = true;
                
                // Measured against the hover point 5 blocks above the target block, not the block
                // itself.
                double heightAbove = current.y - targetVec.y;
                
                // 按离目标的高度选择下降速度
                double targetDescendSpeed;
                if (heightAbove > 30) {
                    // With speed 1.5: above 30 blocks min(0.9, 1.0) = 0.9, from 10 to 30
                    // min(0.525, 0.5) = 0.5, below 10 a fixed 0.15.
                    targetDescendSpeed = Math.min(targetSpeed * 0.6, 1.0); // 高空快降
                } else if (heightAbove > 10) {
                    targetDescendSpeed = Math.min(targetSpeed * 0.35, 0.5); // 中空中速
                } else {
                    targetDescendSpeed = 0.15; // 低空减速准备结束
                }
                
                currentVerticalSpeed = (float) (currentVerticalSpeed + (targetDescendSpeed - currentVerticalSpeed) * 0.1f);
                
                // 保持一定水平速度靠近目标
                Vec3 dir = new Vec3(targetVec.x - current.x, 0, targetVec.z - current.z).normalize();
                // Uses the last cruise speed, which this phase never changes: 1.5 gives 0.7,
                // capped to 0.5; a descent ordered during the climb has 0 and creeps at 0.1.
                float horizSpeed = Math.min(0.5f, currentHorizontalSpeed * 0.4f + 0.1f);
                
                // Negated because currentVerticalSpeed is held as a downward magnitude here.
                this.setDeltaMovement(dir.x * horizSpeed, -currentVerticalSpeed, dir.z * horizSpeed);
                
                // 检测是否到达目标
                if (heightAbove < 1.5 && horizontalDist < 3.0) {
                    // Needs less than 1.5 blocks above the hover point, or any depth below it, and
                    // under 3 blocks horizontally; arrive removes the entity, so the move below is
                    // skipped.
                    arrive(target, rider);
                    return;
                }
            }
        }
        
        // ---- 通用逻辑 ----
        // 朝向设置（非降落时朝向目标）
        if (phase != Phase.DESCENDING) {
            // The look point shares the entity's own Y, so lookAt gives zero pitch and only turns
            // the yaw.
            Vec3 lookTarget = new Vec3(targetVec.x, this.position().y, targetVec.z);
            this.lookAt(lookTarget);
        }
        
        // 移动
        move(MoverType.SELF, this.getDeltaMovement());
    }
    
    private void lookAt(Vec3 target) {
        Vec3 dir = target.subtract(this.position()).normalize();
        // atan2(-x, z) matches the game's yaw where 0 faces +Z; a target due east (+X) gives -90.
        float yaw = (float) Math.toDegrees(Math.atan2(-dir.x, dir.z));
        // Clamped to [-1, 1] so rounding cannot push asin out of range; looking up gives negative
        // pitch.
        float pitch = -(float) Math.toDegrees(Math.asin(Math.max(-1, Math.min(1, dir.y))));
        this.setYRot(yaw);
        this.setXRot(pitch);
    }
    
    // ============ 到达降落点 ============
    
    private void arrive(BlockPos target, Player rider) {
        // Guard so the effects and teleport run at most once.
        if (this.hasLanded) return;
        this.hasLanded = true;
        
        // 降落效果
        if (this.level() instanceof ServerLevel serverLevel) {
            // 15 explosion particles over a 4 by 4 area around the target, 0.5 to 3.5 blocks up.
            for (int i = 0; i < 15; i++) {
                double x = target.getX() + 0.5 + (random.nextDouble() - 0.5) * 4;
                double z = target.getZ() + 0.5 + (random.nextDouble() - 0.5) * 4;
                double y = target.getY() + 0.5 + random.nextDouble() * 3;
                serverLevel.sendParticles(ParticleTypes.EXPLOSION, x, y, z, 1, 0, 0, 0, 0);
            }
            // A null player means no one is left out of hearing the sound.
            serverLevel.playSound(null, target, SoundEvents.GENERIC_EXPLODE.value(),
                    SoundSource.PLAYERS, 1.0f, 1.0f);
        }
        
        // 玩家落到建筑上方
        rider.setNoGravity(false);
        // Places the player one block above the target block, below the hover point; fallDistance
        // is cleared so the height built up before arrival does not count.
        rider.setPos(target.getX() + 0.5, target.getY() + 1, target.getZ() + 0.5);
        rider.fallDistance = 0.0f;
        this.applyDismountBuff(rider);
        
        rider.displayClientMessage(
                Component.translatable("message.reveriefoundry.flight_arrived",
                        target.getX(), target.getY(), target.getZ()), false);
        
        this.discard();
    }
    
    // ============ 客户端粒子 ============
    
    private void spawnClientParticles() {
        Vec3 pos = this.position();
        Vec3 motion = this.getDeltaMovement();
        double speed = motion.length();
        
        // 根据阶段调整粒子效果
        int particleRate = (phase == Phase.CLIMBING) ? 2 : 4;
        
        // Climbing emits 3 clouds every 2 ticks, other phases 2 every 4 ticks, and only while
        // moving faster than 0.05 blocks per tick.
        if (speed > 0.05 && this.tickCount % particleRate == 0) {
            // Places the trail half a block behind the direction of travel.
            Vec3 behind = motion.normalize().scale(-0.5);
            if (behind.lengthSqr() < 0.01) behind = new Vec3(0, -0.5, 0);
            
            // 上升阶段粒子更多更明显
            int count = (phase == Phase.CLIMBING) ? 3 : 2;
            for (int i = 0; i < count; i++) {
                this.level().addParticle(ParticleTypes.CLOUD,
                        pos.x + behind.x + (random.nextDouble() - 0.5) * 0.8,
                        pos.y + 0.2 + (random.nextDouble() - 0.5) * 0.4 + behind.y,
                        pos.z + behind.z + (random.nextDouble() - 0.5) * 0.8,
                        (random.nextDouble() - 0.5) * 0.02,
                        -0.02 - random.nextDouble() * 0.01,
                        (random.nextDouble() - 0.5) * 0.02);
            }
        }
        
        // 降落阶段添加下落尾烟
        if (phase == Phase.DESCENDING && this.tickCount % 6 == 0) {
            // Adds 2 clouds every 6 ticks around and below the entity while descending, on top of
            // the trail above.
            for (int i = 0; i < 2; i++) {
                this.level().addParticle(ParticleTypes.CLOUD,
                        pos.x + (random.nextDouble() - 0.5) * 1.5,
                        pos.y - 0.3 + (random.nextDouble() - 0.5) * 0.2,
                        pos.z + (random.nextDouble() - 0.5) * 1.5,
                        (random.nextDouble() - 0.5) * 0.02,
                        -0.01,
                        (random.nextDouble() - 0.5) * 0.02);
            }
        }
    }
}
